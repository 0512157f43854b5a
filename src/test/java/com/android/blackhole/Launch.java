/*
 * Runs the app the way a device launch would and reports what appears, without asserting anything.
 * It starts its own API stub on the api_domains port, builds StartActivity and pumps the main
 * looper for a while. If a dialog fragment is showing, it switches to the dialog's window. It then
 * prints every visible non-empty text in that view tree and renders the tree into a fixed-size
 * PNG. The stub is stopped in finally, even if rendering fails.
 */
package com.android.blackhole;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.blackhole.ui.start.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import apistub.ApiStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -B test -Dtest=Launch): the host's part only. It starts the backend
 * stand-in on localhost, launches the app from its launcher (HDApplication, then StartActivity), lets it
 * settle, prints the visible texts of the screen it reaches and saves a picture to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        // On the port of the app's api_domains setting, so the app reaches this stand-in.
        String domain = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.api_domains)[0];
        ApiStub api = ApiStub.start(java.net.URI.create(domain).getPort());
        try {
            FragmentActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            // 300 rounds of idle plus a 10 ms sleep give about three seconds of wall time for
            // answers from io threads to run. The looper clock itself is not advanced.
            for (int i = 0; i < 300; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            View screen = activity.getWindow().getDecorView();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Prefers a showing dialog's window. If several dialogs are showing, the last
                // fragment in the list wins.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    screen = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                }
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(screen);
            // Lays the tree out at an exact 1080 by 1920, so the picture always has that size,
            // whatever the emulated display is.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so target must already exist there.
            try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/launch.png");
        } finally {
            api.stop();
        }
    }

    private static void printTexts(View view) {
        // Hidden or gone subtrees are skipped whole, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
