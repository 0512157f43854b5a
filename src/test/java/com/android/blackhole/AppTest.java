/*
 * Shared base for the Robolectric tests. It starts the API stub once on the port that api_domains
 * names, and resets the stub's data before each test. Singleton state that outlives Robolectric's
 * per-test application is also cleared before each test. The helpers drive the main looper while
 * network answers arrive from io threads: idleUntil polls against a wall-clock deadline, idleFor
 * waits a fixed time, and click() advances the simulated clock past the app's click throttles.
 * Login and init loading go through the app's own view models, so stored state matches a real run.
 */
package com.android.blackhole;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.blackhole.common.LiveDataBus;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.manager.LineManager;
import com.android.blackhole.manager.ProxyState;
import com.android.blackhole.manager.GlobalState;
import com.android.blackhole.settings.SettingsViewModel;
import com.android.blackhole.viewmodel.account.AccountViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apistub.ApiStub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in runs once in-process on the port that the app's api_domains
 * setting names, and is reset before each test, as is the app's in-memory state that outlives a test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one stub per JVM serves all subclasses. It is never stopped here.
     */
    protected static ApiStub api;

    /** The port of the first domain in the app's api_domains setting. */
    private static int settingPort() {
        // The first api_domains entry must carry an explicit port, since URI.getPort returns -1
        // when there is none.
        String domain = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.api_domains)[0];
        return java.net.URI.create(domain).getPort();
    }

    @Before
    public void resetAppState() throws Exception {
        // Started on the first test only. Later tests reuse it and only reset its data.
        if (api == null) {
            api = ApiStub.start(settingPort());
        }
        api.reset();
        // LiveDataBus and LineManager are singletons that survive Robolectric's fresh application
        // for each test. Without clearing them, observers and a chosen line would carry into the
        // next test.
        clearStatic(LiveDataBus.get(), "bus");
        clearStatic(LineManager.getInstance(), "line");
        ProxyState.status = 0;
        GlobalState.text = null;
    }

    /** Lets the answers of requests still in flight arrive within the test that sent them. */
    @After
    public void drainRequests() {
        idleFor(200);
    }

    private static void clearStatic(Object owner, String name) throws Exception {
        // A field that holds a Map is emptied in place, keeping the instance the owner uses. Any
        // other value is set to null. A renamed field throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        if (field.get(owner) instanceof Map) {
            ((Map<?, ?>) field.get(owner)).clear();
        } else {
            field.set(owner, null);
        }
    }

    /** Runs the main looper until the condition holds (network results arrive from io threads). */
    protected static void idleUntil(BooleanSupplier condition) {
        // Ten seconds of wall time. idle() runs only the tasks already due, and the sleep gives io
        // threads time to post their answers.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(20);
        }
        // Checks once more after the deadline, so the message appears only if the condition is
        // still false.
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Runs the main looper for a while, for results that should not come. */
    protected static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Unlike idleUntil, there is no early exit. idleFor(50), for example, runs about three
        // idle-and-sleep rounds.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Wrapped unchecked so the helpers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    protected static String toast() {
        // The latest toast of this test, or null if none was shown. An older toast is returned
        // again until a new one appears.
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** The next activity the app asked to start, or null. */
    protected static Intent nextStarted() {
        // Each call removes the returned intent from the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds, creates and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component class. The cast is unchecked and fails only
        // when the activity is used as the wrong type.
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Logs in through the app's own view model, which stores the session as the app does. */
    protected static void login(String username, String password) {
        new AccountViewModel().loginWithPassword(username, password);
        idleUntil(() -> KvStore.getInstance().isLoggedIn());
    }

    protected static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view once the app's click throttles (1500 ms at most) have let go of earlier clicks. */
    protected static void click(Activity activity, int id) {
        // Moves the simulated clock forward 1600 ms, beyond the longest throttle of 1500 ms. Any
        // delayed tasks due in that span, such as countdown ticks, run too.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    /** Loads the start-up configuration through the app's own view model, which stores it as the app does. */
    protected static void loadInit() {
        new SettingsViewModel().loadInit();
        // A non-null log-off bean is taken as the sign that the init answer was stored.
        idleUntil(() -> KvStore.getInstance().getInitBean().getLogOffBean() != null);
    }
}
