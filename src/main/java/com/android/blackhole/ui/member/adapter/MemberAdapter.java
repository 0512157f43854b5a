/*
 * Recycler adapter that fills each data-bound row from a PackageBean. The bean's select flag sets
 * the row's selected state, and its default marker decides whether the content block is shown.
 */
package com.android.blackhole.ui.member.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.android.blackhole.bean.PackageBean;
import com.android.blackhole.databinding.PackageBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Binds PackageBean rows into item_package through data binding.
 */
public class MemberAdapter extends BaseQuickAdapter<PackageBean, BaseDataBindingHolder<PackageBinding>> {

	@Override
	protected void convert(@NonNull BaseDataBindingHolder<PackageBinding> holder, @NonNull PackageBean item) {
		PackageBinding dataBinding = holder.getDataBinding();
		if (dataBinding != null) {
			dataBinding.setPackage(item);
			dataBinding.executePendingBindings();
			dataBinding.rootLayout.setSelected(item.isSelect());
			// The content block shows only when getDefaults() is exactly "1". Any other value
			// hides it with GONE, so it takes no space in the row.
			dataBinding.contentLayout.setVisibility(item.getDefaults().equals("1") ? View.VISIBLE : View.GONE);

		}

	}

	protected MemberAdapter() {
		super(2131427441);
	}
}
