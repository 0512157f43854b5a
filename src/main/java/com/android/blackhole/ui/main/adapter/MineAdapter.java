/*
 * Binds each MineBean to a data-bound item_mine row, then loads the bean's image resource into
 * that row's left_image view through ImageLoader.
 */
package com.android.blackhole.ui.main.adapter;

import com.android.blackhole.R;
import com.android.blackhole.databinding.AbstractMineItemBinding;
import com.android.blackhole.bean.MineBean;
import com.android.blackhole.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

/**
 * 我的菜单
 *
 */
public class MineAdapter extends BaseQuickAdapter<MineBean, BaseDataBindingHolder<AbstractMineItemBinding>> {

    public MineAdapter(List<MineBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AbstractMineItemBinding> holder, MineBean mineBean) {
        AbstractMineItemBinding binding = holder.getDataBinding();
        // Without a binding, neither the bound fields nor the image are updated for this row.
        if (binding != null) {
            binding.setMineBean(mineBean);
            binding.executePendingBindings(); // 立即绑定

            // The image comes from getRes() of the same bean on every bind, so a recycled row
            // shows the current item's picture.
            ImageLoader.loadResource(holder.getView(R.id.left_image), mineBean.getRes());
        }
    }
}
