/*
 * Fragment base that inflates getLayout() through data binding in onCreateView, calls initView,
 * and returns the binding's root as the fragment's view.
 */
package com.android.blackhole.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the pager fragments: inflates getLayout() through data binding, then calls initView.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    protected B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        // Runs before the root is returned, so the views exist but are not yet attached.
        initView(savedInstanceState);
        return binding.getRoot();
    }

    protected abstract int getLayout();

    protected abstract void initView(Bundle savedInstanceState);
}
