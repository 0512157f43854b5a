/*
 * DialogFragment base: onCreate applies the cancelable setting, onCreateView inflates the layout
 * and calls initView, and onStart resizes the window when isBottom() is true.
 */
package com.android.blackhole.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the dialogs: inflates getLayoutId() through data binding and calls initView. The
 * subclass's isCancelable() is applied in onCreate, and isBottom() docks the dialog at the bottom
 * at full width.
 */
public abstract class BasesDialogFragemnt<B extends ViewDataBinding> extends DialogFragment {

    protected B binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies whatever isCancelable() returns, so a subclass override decides whether back
        // press and outside touches dismiss the dialog.
        setCancelable(isCancelable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and then nothing is
        // resized.
        if (isBottom() && getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // Done in onStart because the dialog and its window exist by then; the width fills
                // the screen and the height wraps the content.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Default keeps the dialog centered; subclasses return true to dock it at the bottom.
     */
    public boolean isBottom() {
        return false;
    }
}
