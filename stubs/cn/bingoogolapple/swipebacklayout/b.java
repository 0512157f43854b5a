package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

/**
 * Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (obfuscated name b; not served by Maven
 * Central), written from this app's one caller: f(application, problemViews) = init. Nothing in the
 * app uses swipe-back afterwards (no activity asks for it), so this plain stand-in registers
 * nothing and has no visible effect.
 */
public final class b {

    private b() {
    }

    public static void f(Application application, List<Class<? extends View>> problemViewClassList) {
    }
}
