/*
 * Abstract base for a screen holding an included title bar binding and a RecyclerView; both are
 * handed in by the subclass constructor and exposed as final fields.
 */
package com.android.blackhole.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final BaseTitleLayoutBinding title_layout;

    protected BaseListBinding(Object obj, View view, int localFieldCount, BaseTitleLayoutBinding baseTitleLayoutBinding, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);

        this.title_layout = baseTitleLayoutBinding;
        this.listView = recyclerView;
    }
}
