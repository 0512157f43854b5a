/*
 * Lists selectable languages, binding each LanguageBean to its row and showing the flag view only
 * on entries marked selected. The adapter keeps no selection of its own, so a caller changes the
 * selection by updating isSelect on the beans and refreshing the rows.
 */
package com.android.blackhole.ui.mine.adapter;

import android.view.View;

import com.android.blackhole.databinding.LanguageItemBinding;
import com.android.blackhole.bean.LanguageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseDataBindingHolder<LanguageItemBinding>> {

    public LanguageAdapter(List<LanguageBean> listBeans) {
        super(2131427437, listBeans);
    }

    @Override
    protected void convert(BaseDataBindingHolder<LanguageItemBinding> helper, LanguageBean item) {
        LanguageItemBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setLanguage(item);
            binding.executePendingBindings();
            binding.flagView.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        }
    }
}
