/*
 * Expandable tree node for the adapter library's node API, carrying a title and the child nodes
 * listed under it.
 */
package com.android.blackhole.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class FirstBean extends BaseExpandNode {
    private int id;
    private List<BaseNode> childNode;
    private String title;

    /**
     * Starts collapsed. The child list reference is kept, so later changes to that list show up as
     * this node's children. id is left at 0.
     */
    public FirstBean(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
        setExpanded(false);
    }

    /**
     * Returns the stored list, which is null if the constructor was given null.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }
}
