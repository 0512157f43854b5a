/*
 * Asks the user to confirm clearing the cache. The first_text branch only closes the dialog. The
 * info_text branch clears all cache through CacheUtils, posts "ok" on the "update_cache"
 * LiveDataBus channel, and then dismisses.
 */
package com.android.blackhole.ui.cache;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.databinding.TextPairBinding2;
import com.android.blackhole.base.BasesDialogFragemnt;
import com.android.blackhole.common.LiveDataBus;
import com.android.blackhole.util.CacheUtils;

public class CacheClearDialog extends BasesDialogFragemnt<TextPairBinding2> {

    // region Private Methods

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View v) {
        // Each case is keyed by view id; a clicked view whose id matches no case does nothing.
        switch (v.getId()) {
            case R.id.first_text:
                dismissAllowingStateLoss();
                break;

            case R.id.info_text:
                // The cache is cleared before the event is posted, so observers of update_cache
                // run only after clearAllCache has returned.
                CacheUtils.clearAllCache(getActivity());
                LiveDataBus.get().with("update_cache").postValue("ok");
                dismissAllowingStateLoss();
                break;
        }
    }


// endregion
// region Public Methods

    public static CacheClearDialog newInstance() {
        Bundle args = new Bundle();
        CacheClearDialog fragment = new CacheClearDialog();
        fragment.setArguments(args);
        return fragment;
    }


    // endregion

    @Override
    protected void initView() {
        binding.firstText.setOnClickListener(clickListener);
        binding.secondText.setOnClickListener(clickListener);
    }

    @Override
    public boolean isBottom() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cache;
    }
}
