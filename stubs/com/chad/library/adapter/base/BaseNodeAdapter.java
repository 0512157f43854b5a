package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseNodeAdapter (3.x API; not served by Maven
 * Central), written from this app's callers. The node tree given to setList is shown flat: each
 * node followed by its children, except the children of a collapsed BaseExpandNode. Each row is
 * bound by the provider of its view type (getItemType); expandOrCollapse opens or closes a node.
 */
public abstract class BaseNodeAdapter extends BaseQuickAdapter<BaseNode, BaseViewHolder> {

    private final SparseArray<BaseNodeProvider> providers = new SparseArray<>();

    public BaseNodeAdapter() {
        super(0);
    }

    public void addNodeProvider(BaseNodeProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    /** The view type of the row at position (a provider's getItemViewType). */
    protected abstract int getItemType(List<? extends BaseNode> data, int position);

    @Override
    public void setList(Collection<? extends BaseNode> list) {
        super.setList(list == null ? null : flatten(list));
    }

    /**
     * Expands a collapsed node or collapses an expanded one at position; notify = tell the
     * RecyclerView, animate = as row changes (the node's row is changed with parentPayload) rather
     * than a full refresh. Returns the number of rows added or removed.
     */
    public int expandOrCollapse(int position, boolean animate, boolean notify, Object parentPayload) {
        BaseNode node = getData().get(position);
        if (!(node instanceof BaseExpandNode)) {
            return 0;
        }
        BaseExpandNode expandNode = (BaseExpandNode) node;
        List<BaseNode> children = expandNode.getChildNode() == null ? new ArrayList<>() : flatten(expandNode.getChildNode());
        if (expandNode.isExpanded()) {
            expandNode.setExpanded(false);
            getData().subList(position + 1, position + 1 + children.size()).clear();
        } else {
            expandNode.setExpanded(true);
            getData().addAll(position + 1, children);
        }
        if (notify) {
            if (animate) {
                notifyItemChanged(position, parentPayload);
                if (expandNode.isExpanded()) {
                    notifyItemRangeInserted(position + 1, children.size());
                } else {
                    notifyItemRangeRemoved(position + 1, children.size());
                }
            } else {
                notifyDataSetChanged();
            }
        }
        return children.size();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = providers.get(viewType).getLayoutId();
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    protected void onItemViewClick(BaseViewHolder holder, View view, int position) {
        // Always goes to the provider's onClick and never to a listener set with
        // setOnItemClickListener; in the library a set listener takes the tap instead of the
        // provider.
        providers.get(holder.getItemViewType()).onClick(holder, view, getItem(position), position);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseNode item) {
        providers.get(holder.getItemViewType()).convert(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseNode item, List<?> payloads) {
        providers.get(holder.getItemViewType()).convert(holder, item, payloads);
    }

    /**
     * Footer nodes are never added here, while the library also adds a NodeFooterImp node's footer
     * row after its children.
     */
    private static List<BaseNode> flatten(Collection<? extends BaseNode> nodes) {
        List<BaseNode> rows = new ArrayList<>();
        for (BaseNode node : nodes) {
            rows.add(node);
            boolean open = !(node instanceof BaseExpandNode) || ((BaseExpandNode) node).isExpanded();
            if (open && node.getChildNode() != null) {
                rows.addAll(flatten(node.getChildNode()));
            }
        }
        return rows;
    }
}
