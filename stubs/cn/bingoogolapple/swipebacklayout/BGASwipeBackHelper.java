package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

/**
 * Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (not served by Maven Central), written from
 * this app's one caller: init(application, problemViews). Nothing in the app uses swipe-back
 * afterwards (no activity asks for it), so this plain stand-in registers nothing and has no visible
 * effect.
 */
public final class BGASwipeBackHelper {

    private BGASwipeBackHelper() {
    }

    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }
}
