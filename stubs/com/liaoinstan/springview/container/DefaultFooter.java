package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for SpringView's DefaultFooter (not served by Maven Central), written from this app's
 * callers: a one-line text footer that says "上拉加载更多" and "正在加载..." while loading.
 */
public class DefaultFooter extends BaseFooter {

    private final Context context;
    private TextView textView;

    public DefaultFooter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, padding, 0, padding);
        textView.setText("上拉加载更多");
        return textView;
    }

    @Override
    public void onStartAnim() {
        textView.setText("正在加载...");
    }

    @Override
    public void onFinishAnim() {
        textView.setText("上拉加载更多");
    }
}
