package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Stand-in for XPopup's DrawerPopupView (not served by Maven Central; the app overrides obfuscated
 * members), written from this app's callers: a popup whose content (getImplLayoutId()) sits at the
 * start edge of the screen. Subclasses override B() (onCreate, findViewById works
 * there), C() (onShow), E() (onDismiss); q() dismisses.
 */
public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplGravity() {
        // The content only sits at the start edge here, whereas XPopup's drawer slides in from
        // that edge.
        return Gravity.START;
    }
}
