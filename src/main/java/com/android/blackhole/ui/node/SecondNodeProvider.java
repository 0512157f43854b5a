/*
 * Renders the child rows of the node tree as view type 2, separate from the parents' type 1, and
 * binds only each SecondNode's title into the text view of item_issue_hlpe_content.
 */
package com.android.blackhole.ui.node;

import androidx.annotation.NonNull;

import com.android.blackhole.R;
import com.android.blackhole.bean.SecondNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SecondNodeProvider extends BaseNodeProvider {
    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode item) {
        SecondNode entity = (SecondNode) item;
        helper.setText(R.id.text, entity.getTitle());
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_issue_hlpe_content;
    }
}
