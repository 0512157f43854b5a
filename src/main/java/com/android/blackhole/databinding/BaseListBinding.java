package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the included title bar binding and the RecyclerView of a list screen.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final BaseTitleLayoutBinding title_layout;

    protected BaseListBinding(Object bindingComponent, View view, int localFieldCount, BaseTitleLayoutBinding titleLayout, RecyclerView listView) {
        super(bindingComponent, view, localFieldCount);

        this.title_layout = titleLayout;
        this.listView = listView;
    }
}
