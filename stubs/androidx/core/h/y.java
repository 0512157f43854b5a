// Thin class under the obfuscated name androidx.core.h.y for androidx.core.view.ViewCompat (served by core):
// d(View) = animate(View), wrapped in c0 (ViewPropertyAnimatorCompat is final, so c0 wraps it).
package androidx.core.h;

import android.view.View;

import androidx.core.view.ViewCompat;

public class y {

    public static c0 d(View view) {
        return new c0(ViewCompat.animate(view));
    }
}
