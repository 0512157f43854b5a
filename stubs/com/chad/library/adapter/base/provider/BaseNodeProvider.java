package com.chad.library.adapter.base.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseNodeProvider (3.x API; not served by Maven
 * Central), written from this app's callers: binds the rows of one view type of a BaseNodeAdapter
 * (layout, full bind, payload bind, row tap).
 */
public abstract class BaseNodeProvider {

    private BaseNodeAdapter adapter;

    /** Called by BaseNodeAdapter.addNodeProvider. */
    public void setAdapter(BaseNodeAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseNodeAdapter getAdapter() {
        return adapter;
    }

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, BaseNode item);

    /** Partial rebind with payloads; nothing by default. */
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
    }

    /** A tap on a row of this type; nothing by default. */
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
    }
}
