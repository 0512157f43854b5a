/*
 * The header supplies a plain centered TextView and rewrites its text when the refresh animation
 * starts and when it finishes. getView must run first, because the other two methods use the view
 * it creates.
 */
package com.android.blackhole.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseHeader;

/**
 * Pull-to-refresh header: one line of text that changes while refreshing.
 */
public class RefreshHeaderView extends BaseHeader {

    private final Context context;
    private TextView textView;

    public RefreshHeaderView(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Converts 16 dp to pixels; example: a density of 2.0 gives 32 px of padding at the top
        // and bottom.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, padding, 0, padding);
        textView.setText("下拉刷新");
        return textView;
    }

    @Override
    public void onStartAnim() {
        textView.setText("正在刷新...");
    }

    @Override
    public void onFinishAnim() {
        // Restores the pull hint that getView first set.
        textView.setText("下拉刷新");
    }
}
