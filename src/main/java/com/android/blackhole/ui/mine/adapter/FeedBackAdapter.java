/*
 * Shows each feedback option as a row whose issue text and icon reflect whether the option is
 * selected, using one drawable for each state.
 */
package com.android.blackhole.ui.mine.adapter;

import android.content.Context;
import android.os.Build;

import com.android.blackhole.databinding.FeedbackItemBinding;
import com.android.blackhole.bean.FeedbackBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<FeedbackBean, BaseDataBindingHolder<FeedbackItemBinding>> {


    /**
     * Set at construction and used for the selected-state drawable; the unselected drawable comes
     * from the adapter's own getContext().
     */
    private Context context;

    public FeedBackAdapter(List<FeedbackBean> listBeans, Context context) {
        super(2131427434, listBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseDataBindingHolder<FeedbackItemBinding> helper, FeedbackBean item) {
        FeedbackItemBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setFeedback(item);
            binding.executePendingBindings();
            binding.issueText.setSelected(item.isSelect());
            // Context.getDrawable(int) exists only from API 21, so on older devices the icon keeps
            // whatever the layout or binding gave it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.iconView.setImageDrawable(item.isSelect() ? context.getDrawable(2131492876) :
                        getContext().getDrawable(2131492875));
            }
        }
    }
}
