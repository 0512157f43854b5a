// Thin wrapper under the obfuscated name androidx.core.h.c0 for androidx.core.view.ViewPropertyAnimatorCompat
// (served by core, final): e = setDuration, f = setInterpolator, d = rotation, k = start.
package androidx.core.h;

import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;

public final class c0 {
    private final ViewPropertyAnimatorCompat animator;

    c0(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public c0 e(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public c0 f(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public c0 d(float rotation) {
        animator.rotation(rotation);
        return this;
    }

    public void k() {
        animator.start();
    }
}
