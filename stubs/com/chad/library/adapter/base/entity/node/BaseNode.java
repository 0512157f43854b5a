package com.chad.library.adapter.base.entity.node;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseNode (3.x API; not served by Maven Central),
 * written from this app's callers: a row of a node list with its child rows (null for none).
 */
public abstract class BaseNode {
    public abstract List<BaseNode> getChildNode();
}
