package com.liaoinstan.springview.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for SpringView's footer base class (not served by Maven Central), written for this app's
 * callers (DefaultFooter). getView makes the footer's view (not attached to viewGroup); onStartAnim
 * runs when loading more starts, onFinishAnim when it ends.
 */
public abstract class BaseFooter {

    public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

    public void onStartAnim() {
    }

    public void onFinishAnim() {
    }
}
