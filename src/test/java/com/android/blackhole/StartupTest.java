/*
 * Drives the app's launch flow under Robolectric: process creation, the agreement dialog, the
 * server configuration checks, update handling and the routing from StartActivity to Login or
 * Speed. Each test sets up state through KvStore, the api stub, system properties or granted
 * permissions. It then opens StartActivity and idles until a dialog appears or the activity
 * finishes. Dialogs are found in the fragment manager under their class's simple name. Started
 * intents are taken one at a time through nextStarted, so a null result proves no further route
 * happened. ProxySdk's private deviceSn field is read and cleared by reflection to show whether
 * SDK setup ran.
 */
package com.android.blackhole;

import android.Manifest;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.android.blackhole.bean.CheckAppBean;
import com.android.blackhole.bean.WebBean;
import com.android.blackhole.common.CommConfig;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.ui.agreement.ActionDialog;
import com.android.blackhole.ui.agreement.AgreementDialog;
import com.android.blackhole.ui.login.activity.LoginActivity;
import com.android.blackhole.ui.main.activity.SpeedActivity;
import com.android.blackhole.ui.start.activity.StartActivity;
import com.android.blackhole.ui.update.dialog.UpdateDialog;
import com.android.blackhole.ui.web.UrlWebActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipFile;

import apistub.ApiStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Relies on AppTest for the api stub field and the open, idleUntil, idleFor, nextStarted, toast
 * and text helpers used throughout.
 */
public class StartupTest extends AppTest {

    /** A process start sets up storage and helpers, and the proxy SDK only once the user has agreed. */
    @Test
    public void processStartSetsUpSdkOnlyAfterConsent() throws Exception {
        HDApplication app = (HDApplication) RuntimeEnvironment.getApplication();
        assertSame(app, HDApplication.getInstance());
        // Clears deviceSn so the null check after the first onCreate reflects only that call and
        // not an earlier setup.
        sdkDeviceSn().set(com.proxy.turtle.ProxySdk.getInstance(), null);
        // Reruns process start-up on the existing application; agreement is still false at this
        // point.
        app.onCreate();
        assertNull(sdkDeviceSn().get(com.proxy.turtle.ProxySdk.getInstance()));
        KvStore.getInstance().setAgreed(true);
        // With consent stored, the same start-up must now fill deviceSn with the device's unique
        // id.
        app.onCreate();
        assertEquals(DeviceUtils.getUniqueDeviceId(), sdkDeviceSn().get(com.proxy.turtle.ProxySdk.getInstance()));
    }

    /** The first run shows the agreement; accepting stores it, sets up the SDK and routes to Login. */
    @Test
    public void firstRunAgreementThenLogin() throws Exception {
        sdkDeviceSn().set(com.proxy.turtle.ProxySdk.getInstance(), null);
        FragmentActivity start = open(StartActivity.class);
        AgreementDialog dialog = dialog(start, AgreementDialog.class);
        // second_text is the accept button of this dialog; declineExits taps first_text, the
        // decline button.
        dialog.getDialog().findViewById(R.id.second_text).performClick();
        // Routing follows asynchronous setup, so the test waits for the finish before it reads the
        // stored values and the started intent.
        idleUntil(() -> start.isFinishing());
        assertTrue(KvStore.getInstance().isAgreed());
        assertEquals(DeviceUtils.getUniqueDeviceId(), KvStore.getInstance().getDeviceId());
        assertEquals(DeviceUtils.getUniqueDeviceId(), sdkDeviceSn().get(com.proxy.turtle.ProxySdk.getInstance()));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Declining finishes every activity and stores nothing. */
    @Test
    public void declineExits() {
        FragmentActivity start = open(StartActivity.class);
        dialog(start, AgreementDialog.class).getDialog().findViewById(R.id.first_text).performClick();
        // Uses a fixed idle, not a condition wait, because the checks below also prove that
        // nothing was started.
        idleFor(200);
        assertTrue(start.isFinishing());
        // A null top activity means every activity was finished, not only StartActivity.
        assertNull(ActivityUtils.getTopActivity());
        assertFalse(KvStore.getInstance().isAgreed());
        assertNull(nextStarted());
    }

    /** Each link of the agreement opens UrlWebActivity with its title and the page its setting names. */
    @Test
    public void agreementLinksOpenWebPages() throws Exception {
        FragmentActivity start = open(StartActivity.class);
        TextView text = dialog(start, AgreementDialog.class).getDialog().findViewById(R.id.third_text);
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        // The second span is the privacy link; its intent is checked only through its extras,
        // without opening the page.
        spans[1].onClick(text);
        Intent privacy = nextStarted();
        assertEquals("隐私政策", ((WebBean) privacy.getSerializableExtra("bean")).getTitle());
        // answers makes a real request and returns the URL unchanged, so this also proves the stub
        // serves that page.
        assertEquals(answers(start.getString(R.string.privacy_url)), ((WebBean) privacy.getSerializableExtra("bean")).getContent());
        spans[0].onClick(text);
        // This intent is opened as an activity, so the title view and the WebView's loaded URL are
        // checked as well.
        UrlWebActivity web = open(nextStarted());
        assertEquals("用户协议", text(web, R.id.title_text));
        assertEquals(answers(start.getString(R.string.agreement_url)),
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** No configured domain answers → the tip dialog, whose tap exits. */
    @Test
    public void noDomainAnswersShowsTipThatExits() throws Exception {
        KvStore.getInstance().setAgreed(true);
        // The port is kept so the finally block can restart the stub at the same address for later
        // tests.
        int port = api.port();
        api.stop();
        try {
            FragmentActivity start = open(StartActivity.class);
            // Tapping info_text on the tip dialog is what makes the app exit.
            dialog(start, ActionDialog.class).getDialog().findViewById(R.id.info_text).performClick();
            assertTrue(start.isFinishing());
            assertNull(ActivityUtils.getTopActivity());
        } finally {
            // Runs even if an assertion fails, so the stub is always back for the remaining tests.
            api = ApiStub.start(port);
        }
    }

    /** The init configuration fails → its message and the tip dialog; start-up goes no further. */
    @Test
    public void initFailureShowsTip() {
        // The init request now fails with this text, which the app shows as a toast.
        api.setInitError("配置加载失败");
        KvStore.getInstance().setAgreed(true);
        FragmentActivity start = open(StartActivity.class);
        dialog(start, ActionDialog.class);
        assertEquals("配置加载失败", toast());
        // A 300 ms idle with no started intent shows that start-up halted after the failure.
        idleFor(300);
        assertNull(nextStarted());
    }

    /** With no newer version: first launch → Login; login-type flag → Login; saved credentials → Speed; else Login. */
    @Test
    public void routingWithoutUpdate() {
        KvStore kv = KvStore.getInstance();
        kv.setAgreed(true);
        // With default storage this is the first launch, which must route to Login.
        assertEquals(LoginActivity.class.getName(), route());
        // The first pass clears the first-launch flag and stores the init bean with the app id the
        // stub serves.
        assertFalse(kv.isAppFirst());
        assertEquals("TIDA0000001", kv.getInitBean().getRealAppid());
        kv.setEmail("13800000000");
        kv.setPassword("123456");
        // The login-type flag forces Login even though credentials are saved.
        kv.setLoginType(true);
        assertEquals(LoginActivity.class.getName(), route());
        kv.setLoginType(false);
        assertEquals(SpeedActivity.class.getName(), route());
        assertTrue(kv.isLoggedIn());
        // An empty password counts as having no saved credentials.
        kv.setPassword("");
        assertEquals(LoginActivity.class.getName(), route());
    }

    /** A newer version shows the update dialog with content and version; "later" routes on. */
    @Test
    public void updateDialogLaterRoutesOn() {
        // Version 124 / "1.2.5" is served as the latest release, and the dialog is expected, so it
        // must be newer than the app.
        api.setLatestVersion(124, "1.2.5");
        KvStore.getInstance().setAgreed(true);
        FragmentActivity start = open(StartActivity.class);
        View view = dialog(start, UpdateDialog.class).getDialog().getWindow().getDecorView();
        assertEquals(start.getString(R.string.new_version, "1.2.5"),
                ((TextView) view.findViewById(R.id.update_version_text)).getText().toString());
        assertEquals("1. 优化连接速度\n2. 修复已知问题", ((TextView) view.findViewById(R.id.update_content_text)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.first_text).getVisibility());
        // size_text acts as "later"; the launch then continues to Login.
        view.findViewById(R.id.size_text).performClick();
        idleUntil(() -> start.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A relaunch in the same process (back out of Login, tap the icon again) runs start-up once, and
     *  after "later" the next launch waits for its own update check before it routes. */
    @Test
    public void relaunchInSameProcessRoutesOnce() {
        // An ActivityController is used instead of open so routesOnceAndCloses can pause, stop and
        // destroy the screen as the system would.
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class).setup();
        dialog(first.get(), AgreementDialog.class).getDialog().findViewById(R.id.second_text).performClick();
        routesOnceAndCloses(first);
        // Agreement is already stored, so this launch shows no dialog and must still route exactly
        // once.
        routesOnceAndCloses(Robolectric.buildActivity(StartActivity.class).setup());

        api.setLatestVersion(124, "1.2.5");
        // After a "later", each of two further launches shows the dialog again and waits for its
        // own tap.
        for (int launch = 0; launch < 2; launch++) {
            ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
            View view = dialog(start.get(), UpdateDialog.class).getDialog().getWindow().getDecorView();
            // No route may happen before "later" is tapped.
            assertNull(nextStarted());
            view.findViewById(R.id.size_text).performClick();
            routesOnceAndCloses(start);
        }
    }

    /** Start-up routes to Login once; then the screen is closed as the system closes a finished one. */
    private static void routesOnceAndCloses(ActivityController<StartActivity> start) {
        idleUntil(start.get()::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The 300 ms idle followed by a null check proves that no second route was started.
        idleFor(300);
        assertNull(nextStarted());
        start.pause().stop().destroy();
    }

    /** Download asks for storage permission (denied → toast); granted → download with progress → installer. */
    @Test
    public void updateDownloadInstalls() throws Exception {
        api.setLatestVersion(124, "1.2.5");
        KvStore.getInstance().setAgreed(true);
        FragmentActivity start = open(StartActivity.class);
        View view = dialog(start, UpdateDialog.class).getDialog().getWindow().getDecorView();
        // No storage permission is granted yet, so the tap is denied: a toast appears and the
        // permission request intent is started.
        view.findViewById(R.id.first_text).performClick();
        assertEquals("拒绝了权限申请", toast());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        // On a device the Download folder lies inside external storage (the FileProvider's external-path root);
        // Robolectric keeps the two apart unless told.
        ShadowEnvironment.setExternalStorageDirectory(new File(CommConfig.DEFAULT_SAVE_FILE_PATH).getParentFile().toPath());
        // With permissions granted, the same button now starts the real download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        view.findViewById(R.id.first_text).performClick();
        // A one-element array lets the lambda keep the intent it took, since nextStarted consumes
        // it.
        Intent[] install = new Intent[1];
        idleUntil(() -> (install[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.android.blackhole.fileprovider", install[0].getData().getAuthority());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(CommConfig.DEFAULT_SAVE_FILE_PATH, "blackhole.apk");
        assertTrue(install[0].getData().getPath().endsWith("/blackhole.apk"));
        // The file opens as a zip with a manifest entry, so the whole APK was downloaded rather
        // than an error page.
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("AndroidManifest.xml"));
        }
        // Removes the file so later tests start without a downloaded APK.
        apk.delete();
        assertEquals(100, ((ProgressBar) view.findViewById(R.id.progress_bar)).getProgress());
        assertEquals(start.getString(R.string.update_progress, "100%"),
                ((TextView) view.findViewById(R.id.progress_text)).getText().toString());
    }

    /** A download that fails (an error answer, no server) installs nothing and returns to the update screen,
     *  whose button then downloads again. */
    @Test
    public void failedUpdateDownloadReturnsToDialog() throws Exception {
        api.setLatestVersion(124, "1.2.5");
        KvStore.getInstance().setAgreed(true);
        ShadowEnvironment.setExternalStorageDirectory(new File(CommConfig.DEFAULT_SAVE_FILE_PATH).getParentFile().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity start = open(StartActivity.class);
        UpdateDialog dialog = dialog(start, UpdateDialog.class);
        View view = dialog.getDialog().getWindow().getDecorView();
        // The bean in the dialog's arguments supplies the download URL, and the test relies on
        // setUrl reaching the download the button starts.
        CheckAppBean app = (CheckAppBean) dialog.getArguments().getSerializable("bean");
        String url = app.getUrl();
        File apk = new File(CommConfig.DEFAULT_SAVE_FILE_PATH, "blackhole.apk");
        // Removes any file left by earlier tests so the exists checks below are meaningful.
        apk.delete();
        // Covers two failures: an error answer for a missing path, and port 1, where no server
        // listens.
        for (String failing : new String[]{url.replace("app.apk", "missing.apk"), "http://localhost:1/app.apk"}) {
            app.setUrl(failing);
            view.findViewById(R.id.first_text).performClick();
            // Right after the tap the download screen (icon_layout) is shown.
            assertEquals(View.VISIBLE, view.findViewById(R.id.icon_layout).getVisibility());
            idleUntil(() -> "下载失败".equals(toast()));
            // Clears toasts so the next pass waits for a fresh failure toast.
            ShadowToast.reset();
            assertEquals(View.VISIBLE, view.findViewById(R.id.info_layout).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.icon_layout).getVisibility());
            assertNull(nextStarted());
            assertFalse(apk.exists());
        }
        // Restoring the URL shows the dialog still downloads after failures; deleting must succeed
        // because the file exists.
        app.setUrl(url);
        view.findViewById(R.id.first_text).performClick();
        idleUntil(() -> nextStarted() != null);
        assertTrue(apk.delete());
    }

    /** An HTTP proxy in the system properties makes the app exit. */
    @Test
    public void httpProxyExits() {
        KvStore.getInstance().setAgreed(true);
        // With these properties set, the app must finish every activity at launch.
        System.setProperty("http.proxyHost", "10.0.0.1");
        System.setProperty("http.proxyPort", "8888");
        try {
            FragmentActivity start = open(StartActivity.class);
            assertTrue(start.isFinishing());
            assertNull(ActivityUtils.getTopActivity());
        } finally {
            // Cleared in finally so other tests never see the proxy.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // The stand-in exit ends no JVM: let the rest of start-up settle inside this test.
        idleUntil(() -> nextStarted() != null);
    }

    /** The URL, once the backend stand-in has served a page at it. */
    private static String answers(String url) throws Exception {
        // getResponseCode sends the request, so a page the stub does not serve fails here.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        return url;
    }

    /** Opens StartActivity and returns the class of the screen it routes to. */
    private static String route() {
        // Waits for StartActivity to finish, then reads the class of the one intent it started.
        FragmentActivity start = open(StartActivity.class);
        idleUntil(() -> start.isFinishing());
        return nextStarted().getComponent().getClassName();
    }

    /** The dialog that GoCode shows under its class name, once it is up. */
    private static <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        // The dialog is added asynchronously, so the test waits for its tag before casting the
        // fragment.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()) != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    private static Field sdkDeviceSn() throws NoSuchFieldException {
        // deviceSn is private; setAccessible lets the tests both read it and reset it to null.
        Field field = com.proxy.turtle.ProxySdk.class.getDeclaredField("deviceSn");
        field.setAccessible(true);
        return field;
    }
}
