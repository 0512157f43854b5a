/*
 * Renders the expandable parent rows (view type 1) of a node tree. convert binds the title and
 * sets the arrow instantly from the entity's expanded state. A click asks the adapter to expand or
 * collapse with payload 110. The payload variant of convert animates the arrow, but only for that
 * payload.
 */
package com.android.blackhole.ui.node;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.android.blackhole.R;
import com.android.blackhole.bean.FirstBean;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FirstNodeProvider extends BaseNodeProvider {

    /**
     * Expanded rows turn the arrow to 360 degrees and collapsed rows to 180; the animated path
     * tweens over 200 ms with deceleration, while the other path sets the rotation directly.
     */
    private void rotateArrow(@NonNull BaseViewHolder helper, @NonNull BaseNode data, boolean isAnimate) {
        FirstBean entity = (FirstBean) data;
        ImageView arrow = helper.getView(R.id.arrow);
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewPropertyAnimatorCompat animator = ViewCompat.animate(arrow);
                animator.setDuration(200);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.rotation(360);
                animator.start();
            } else {
                // A rotation of 360 looks the same as 0, so an expanded arrow shows the drawable
                // as drawn and a collapsed one shows it flipped.
                arrow.setRotation(360);
            }
        } else {
            if (isAnimate) {
                ViewPropertyAnimatorCompat animator = ViewCompat.animate(arrow);
                animator.setDuration(200);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.rotation(180);
                animator.start();
            } else {
                arrow.setRotation(180);
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        FirstBean entity = (FirstBean) data;
        helper.setText(R.id.title, entity.getTitle());
        // Each full bind resets the drawable and then applies the rotation without animation, so a
        // reused holder always matches this row's state.
        helper.setImageResource(R.id.arrow, R.mipmap.ic_line_country_down_img);
        rotateArrow(helper, data, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // 110 is the payload passed by expandOrCollapse in onClick
            if (payload instanceof Integer && (int) payload == 110) {
                rotateArrow(helper, data, true);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Payload 110 routes the resulting refresh to the payload variant of convert, which
        // animates the arrow instead of rebinding the whole row.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_issue_hlpe;
    }
}
