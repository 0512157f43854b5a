/*
 * Recycler adapter for payment-method rows. Each PayModelBean is bound into a data-bound item, its
 * select flag drives the row's selected state, and its image URL is loaded into the row's image
 * view through ImageLoader.
 */
package com.android.blackhole.ui.member.adapter;

import androidx.annotation.NonNull;

import com.android.blackhole.R;
import com.android.blackhole.bean.PayModelBean;
import com.android.blackhole.databinding.PayModelItemBinding;
import com.android.blackhole.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class PayModelAdapter extends BaseQuickAdapter<PayModelBean, BaseDataBindingHolder<PayModelItemBinding>> {

	public PayModelAdapter(List<PayModelBean> data) {
		super(R.layout.item_pay_model, data);
	}

	@Override
	protected void convert(@NonNull BaseDataBindingHolder<PayModelItemBinding> holder, @NonNull PayModelBean item) {
		PayModelItemBinding dataBinding = holder.getDataBinding();
		if (dataBinding != null) {
			dataBinding.setPayModel(item);
			// Pending bindings run at once so the row shows this item straight away instead of on
			// the next frame, which matters when rows are recycled during scrolling.
			dataBinding.executePendingBindings();
			dataBinding.itemLayout.setSelected(item.isSelect());
			ImageLoader.loadUrl(dataBinding.imageView,item.getImg());
		}

	}
}
