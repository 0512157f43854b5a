/*
 * Fills each reward row from a RewardInfoBean and shows read progress as a bar. The bar's maximum
 * is the item's number and its progress is the read count, so number 5 with read count 2 fills two
 * fifths of it.
 */
package com.android.blackhole.ui.mine.adapter;

import com.android.blackhole.databinding.BaseRewardInfoBinding;
import com.android.blackhole.bean.RewardInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class AdvertisingAdapter extends BaseQuickAdapter<RewardInfoBean, BaseDataBindingHolder<BaseRewardInfoBinding>> {

    @Override
    protected void convert(BaseDataBindingHolder<BaseRewardInfoBinding> helper, RewardInfoBean item) {
        BaseRewardInfoBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setRewardInfo(item);
            binding.executePendingBindings();
            // The title is replaced by a fixed string only once something has been read; with a
            // read count of zero the bound title stays.
            if (item.getReadNum() > 0) {
                binding.titleText.setText(getContext().getResources().getString(2131689706));
            }
            binding.progressBar.setMax(item.getNumber());
            binding.progressBar.setProgress(item.getReadNum());
        }
    }

    /**
     * The protected constructor limits creation to subclasses and this package, and the adapter
     * starts with no list.
     */
    protected AdvertisingAdapter() {
        super(2131427432);
    }
}
