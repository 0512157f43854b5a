package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.BaseFooter;
import com.liaoinstan.springview.container.BaseHeader;

/**
 * Stand-in for SpringView (not served by Maven Central), written from this app's callers. A
 * container for one scrolling child (the list): with the list at its top, pulling down past the
 * header's height starts a refresh (listener onRefresh()); with the list at its end and the footer
 * enabled, pulling up past the footer's height starts loading more (listener onLoadmore()). The
 * header/footer stay in view until onFinishFreshAndLoad() slides them away. The header follows the
 * list while pulled (type FOLLOW).
 */
public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** How the header moves while pulled. */
    public enum Type {
        FOLLOW
    }

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final int touchSlop;
    private OnFreshListener listener;
    private Type type = Type.FOLLOW;
    private BaseHeader header;
    private View headerView;
    private BaseFooter footer;
    private View footerView;
    private boolean enableFooter = true;
    private int state = IDLE;
    /** Offset of the list: above 0 while the header shows, below 0 while the footer shows. */
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean pullingDown;
    private ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setType(Type type) {
        // The type is only stored and the header follows the list whatever is set, unlike
        // SpringView, where the type changes how the header moves.
        this.type = type;
    }

    public void setHeader(BaseHeader header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        applyOffset();
    }

    public void setFooter(BaseFooter footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer.getView(LayoutInflater.from(getContext()), this);
        footerView.setVisibility(enableFooter ? VISIBLE : GONE);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        applyOffset();
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
        if (footerView != null) {
            footerView.setVisibility(enableFooter ? VISIBLE : GONE);
        }
    }

    /** Finishes a refresh or a load more: the header/footer slide away. */
    public void onFinishFreshAndLoad() {
        if (state == REFRESHING) {
            header.onFinishAnim();
        } else if (state == LOADING) {
            footer.onFinishAnim();
        }
        state = IDLE;
        animateTo(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(event.getY());
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return state == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfPulled(event.getY());
                } else {
                    offset += (event.getY() - lastY) / 2;
                    offset = pullingDown ? Math.max(0, offset) : Math.min(0, offset);
                    lastY = event.getY();
                    applyOffset();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragIfPulled(float y) {
        float dy = y - downY;
        if (state != IDLE || Math.abs(dy) <= touchSlop) {
            return;
        }
        View content = content();
        if (content == null) {
            return;
        }
        boolean down = dy > 0;
        boolean canPull = down
                ? header != null && !content.canScrollVertically(-1)
                : footer != null && enableFooter && !content.canScrollVertically(1);
        if (canPull) {
            dragging = true;
            pullingDown = down;
            lastY = y;
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    private void release() {
        if (offset > 0 && offset >= headerView.getHeight()) {
            state = REFRESHING;
            animateTo(headerView.getHeight());
            header.onStartAnim();
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (offset < 0 && -offset >= footerView.getHeight()) {
            state = LOADING;
            animateTo(-footerView.getHeight());
            footer.onStartAnim();
            if (listener != null) {
                listener.onLoadmore();
            }
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target) {
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            applyOffset();
        });
        animator.start();
    }

    /** Moves the list by offset, with the header above it and the footer below it. */
    private void applyOffset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (headerView != null) {
            headerView.setTranslationY(offset - headerView.getHeight());
        }
        if (footerView != null) {
            footerView.setTranslationY(offset + footerView.getHeight());
        }
    }

    /** The scrolling child: the first child that is not the header or the footer. */
    private View content() {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }
}
