package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BasePopupView (not served by Maven Central; the app calls obfuscated
 * members), written from this app's callers. H() = show: on the first show the content layout
 * getImplLayoutId() is inflated into the popup and B() (onCreate) runs; the popup is laid over
 * the activity's window (its decor view) on a dim background and C() (onShow) runs. q() = dismiss:
 * the popup leaves the window and E() (onDismiss) runs. A tap outside the content or the back key
 * dismisses it. With the builder's option isDestroyOnDismiss(true) the content is dropped on
 * dismiss and made again, with B(), on the next show.
 */
public class BasePopupView extends FrameLayout {

    /** Set by the builder (XPopup.Builder.isDestroyOnDismiss). */
    public boolean destroyOnDismiss;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> q());
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                q();
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    /** The content layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits when its layout gives no layout_gravity. */
    protected int getImplGravity() {
        return Gravity.CENTER;
    }

    /** onCreate: the content is in place. */
    protected void B() {
    }

    /** onShow. */
    protected void C() {
    }

    /** onDismiss. */
    protected void E() {
    }

    /** show */
    public BasePopupView H() {
        // Showing and dismissing happen at once here, with no animation, unlike XPopup, whose
        // popups animate in and out.
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                params.gravity = getImplGravity();
            }
            content.setClickable(true);
            addView(content, params);
            created = true;
            B();
        }
        ViewGroup decor = (ViewGroup) activity(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        C();
        return this;
    }

    /** dismiss */
    public void q() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (destroyOnDismiss) {
            removeAllViews();
            created = false;
        }
        E();
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
