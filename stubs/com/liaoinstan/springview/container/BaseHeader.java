package com.liaoinstan.springview.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for SpringView's header base class (not served by Maven Central), written for this app's
 * callers: the app's view.RefreshHeaderView extends it and is handed to SpringView.setHeader.
 * getView makes the header's view (not attached to viewGroup); onStartAnim runs when a refresh
 * starts, onFinishAnim when it ends.
 */
public abstract class BaseHeader {

    public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

    public void onStartAnim() {
    }

    public void onFinishAnim() {
    }
}
