/*
 * Binds each ServerLineBean to a data-bound row of the item_speed_line layout. It shows the row's
 * icon only when the item's sn equals GlobalState.text.
 */
package com.android.blackhole.ui.main.adapter;

import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.BaseServerLineBinding;
import com.android.blackhole.bean.ServerLineBean;
import com.android.blackhole.manager.GlobalState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class LineAdapter extends BaseQuickAdapter<ServerLineBean, BaseDataBindingHolder<BaseServerLineBinding>> {

    public LineAdapter(List<ServerLineBean> data) {
        super(R.layout.item_speed_line, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<BaseServerLineBinding> holder, ServerLineBean item) {
        BaseServerLineBinding binding = holder.getDataBinding();
        // When the holder has no binding, the row is left exactly as it was.
        if (binding != null) {
            // 绑定数据
            binding.setItem(item);
            // Visibility is set on every bind, so a recycled row shows the icon only if its
            // current item's sn matches GlobalState.text, and hides it with GONE otherwise.
            binding.executePendingBindings(); // 立即执行绑定

            // 动态控制 icon 的显示
            binding.icon.setVisibility(item.getSn().equals(GlobalState.text) ? View.VISIBLE : View.GONE);
        }
    }
}
