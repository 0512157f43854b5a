/*
 * Binds each about-page entry to its data-bound row. Whether the entry has a URL decides which of
 * two views the row shows: with no URL it shows the title text, and with a URL it shows the icon
 * instead.
 */
package com.android.blackhole.ui.mine.adapter;

import android.view.View;

import com.android.blackhole.databinding.BaseAboutItemBinding;
import com.android.blackhole.bean.AboutBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class AboutAdapter extends BaseQuickAdapter<AboutBean.ListBean, BaseDataBindingHolder<BaseAboutItemBinding>> {

    public AboutAdapter(List<AboutBean.ListBean> listBeans) {
        super(2131427431, listBeans);
    }

    @Override
    protected void convert(BaseDataBindingHolder<BaseAboutItemBinding> helper, AboutBean.ListBean item) {
        BaseAboutItemBinding binding = helper.getDataBinding();
        // A holder that yields no binding leaves its row untouched.
        if (ObjectUtils.isNotEmpty(binding)){
            binding.setItem(item);
            binding.executePendingBindings();
            // Both branches set both views, so a recycled row never keeps the visibility of its
            // previous entry. getUrl() must not be null here.
            if (item.getUrl().isEmpty()) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.icon.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.GONE);
                binding.icon.setVisibility(View.VISIBLE);
            }
        }
    }
}
