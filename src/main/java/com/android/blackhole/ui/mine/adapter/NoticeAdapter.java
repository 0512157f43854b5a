/*
 * Binds each message to its row through data binding alone, running the pending bindings at once
 * so the row holds its values before it is measured or drawn.
 */
package com.android.blackhole.ui.mine.adapter;

import com.android.blackhole.databinding.MessageBinding;
import com.android.blackhole.bean.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<MessageBean, BaseDataBindingHolder<MessageBinding>> {

    public NoticeAdapter(List<MessageBean> listBeans) {
        super(2131427440, listBeans);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MessageBinding> helper, MessageBean item) {
        MessageBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setMessage(item);
            binding.executePendingBindings();
        }
    }
}
