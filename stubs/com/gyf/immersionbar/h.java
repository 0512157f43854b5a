// Thin class under the obfuscated name com.gyf.immersionbar.h for com.gyf.immersionbar.ImmersionBar
// (immersionbar 3.2.2, served), written from FeedBackActivity: f0 = with(Activity), J = keyboardEnable(boolean)
// (the screen has text fields; the letter's meaning is inferred), B = init().
package com.gyf.immersionbar;

import android.app.Activity;

public class h {
    private final ImmersionBar bar;

    private h(ImmersionBar bar) {
        this.bar = bar;
    }

    public static h f0(Activity activity) {
        return new h(ImmersionBar.with(activity));
    }

    public h J(boolean enable) {
        bar.keyboardEnable(enable);
        return this;
    }

    public void B() {
        bar.init();
    }
}
