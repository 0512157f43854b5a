/*
 * Registers the two providers, then reports which kind each node is; BaseNodeAdapter uses the
 * returned number to pick the provider that renders the row.
 */
package com.android.blackhole.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.android.blackhole.bean.FirstBean;
import com.android.blackhole.bean.SecondNode;
import com.android.blackhole.ui.node.FirstNodeProvider;
import com.android.blackhole.ui.node.SecondNodeProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Expandable FAQ list: FirstBean title rows (type 1) over SecondNode answer rows (type 2).
 */
public class IssueAdapter extends BaseNodeAdapter {

    public IssueAdapter() {
        addNodeProvider(new FirstNodeProvider());
        addNodeProvider(new SecondNodeProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstBean) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        }
        // Any other node class gets -1, a type that no provider registered here covers.
        return -1;
    }
}
