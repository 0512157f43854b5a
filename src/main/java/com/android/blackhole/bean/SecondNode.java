/*
 * Leaf node of the expandable list, holding one text.
 */
package com.android.blackhole.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Leaf row of the FAQ list: the answer text under a FirstBean.
 */
public class SecondNode extends BaseNode {
    private String title;

    public SecondNode(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Returning null marks the node as having no children, so it has nothing to expand.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
