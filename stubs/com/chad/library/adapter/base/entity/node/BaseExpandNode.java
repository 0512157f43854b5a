package com.chad.library.adapter.base.entity.node;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseExpandNode (3.x API; not served by Maven
 * Central), written from this app's callers: a node whose children show only while it is expanded.
 */
public abstract class BaseExpandNode extends BaseNode {

    private boolean expanded = true;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
