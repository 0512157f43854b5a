/*
 * Binds each coupon to its row and styles it by its type string. The data-bound fields are applied
 * first, then the selected state and label are reset and set again for the type, so the type
 * decides the final look.
 */
package com.android.blackhole.ui.mine.adapter;

import com.android.blackhole.R;
import com.android.blackhole.databinding.CouponItemBinding;
import com.android.blackhole.bean.CouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseDataBindingHolder<CouponItemBinding>> {

    public CouponAdapter(List<CouponBean> listBeans) {
        super(2131427433, listBeans);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CouponItemBinding> helper, CouponBean item) {
        CouponItemBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setCoupon(item);
            // Running the pending bindings now means the manual state below is applied after them
            // and is not overwritten by a later binding pass.
            binding.executePendingBindings();
            // A reused row starts unselected with its own label. Type "2" highlights only the
            // label. Type "3" highlights all three texts and labels the coupon "Expired".
            binding.labelText.setSelected(false);
            binding.valueText.setSelected(false);
            binding.extraText.setSelected(false);
            binding.labelText.setText(R.string.la_coupon_use);
            // Any type other than "2" or "3" keeps the reset state. getType() must not be null, or
            // equals throws.
            if (item.getType().equals("2")) {
                binding.labelText.setSelected(true);
            } else if (item.getType().equals("3")) {
                binding.labelText.setSelected(true);
                binding.valueText.setSelected(true);
                binding.extraText.setSelected(true);
                binding.labelText.setText("Expired");
            }
        }
    }
}
