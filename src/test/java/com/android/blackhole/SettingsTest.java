/*
 * Robolectric tests for the settings, language, about and web pages. The init config loaded into
 * the KvStore singleton drives what they show: the cancellation switch, the language list, the
 * about list and the page URLs. Session state decides whether the logout row appears. Cache size
 * comes from a file written straight into the app's cache directory with cacheFile. Screens are
 * opened from rows by clicking and then following the next started intent, and page URLs are built
 * from the first entry of the api_domains resource, which base() returns. assertHeader holds the
 * checks shared by the two about screens.
 */
package com.android.blackhole;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.blackhole.bean.InitBean;
import com.android.blackhole.bean.WebBean;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.ui.main.activity.SpeedActivity;
import com.android.blackhole.ui.mine.activity.AboutActivity;
import com.android.blackhole.ui.mine.activity.AboutV2Activity;
import com.android.blackhole.ui.mine.activity.ApplyCancellationActivity;
import com.android.blackhole.ui.mine.activity.LanguageActivity;
import com.android.blackhole.ui.mine.activity.SettingActivity;
import com.android.blackhole.ui.web.UrlWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

    /** Version, cache size, the logout row when logged in, the cancellation entry when log_off.switch is 1. */
    @Test
    public void settingsShowsVersionCacheLogoutAndCancellation() throws Exception {
        login("13800000000", "123456");
        loadInit();
        // A 1 MiB cache file shows as "1.00MB", so the size is shown in 1024*1024 units with two
        // decimals.
        cacheFile(1024 * 1024);
        Activity settings = open(SettingActivity.class);
        assertEquals("V 1.2.3", text(settings, R.id.fourth_text));
        assertEquals("1.00MB", text(settings, R.id.first_text));
        // third_text is the logout row, shown because a session exists.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.third_text).getVisibility());
        // header_text is the cancellation entry, shown while the config's log-off switch is 1.
        View cancellation = settings.findViewById(R.id.header_text);
        assertEquals(View.VISIBLE, cancellation.getVisibility());
        cancellation.performClick();
        assertEquals(ApplyCancellationActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Clearing the session makes the next screen treat the user as logged out.
        KvStore.getInstance().setSession("");
        InitBean init = KvStore.getInstance().getInitBean();
        // The changed InitBean is stored back so the next screen reads switch 0.
        init.getLogOffBean().setSwitchX(0);
        KvStore.getInstance().setInitBean(init);
        // A fresh screen is opened because these visibilities are checked on a newly created
        // activity.
        settings = open(SettingActivity.class);
        assertEquals(View.GONE, settings.findViewById(R.id.third_text).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.header_text).getVisibility());
    }

    /** Cancel closes the dialog and keeps the cache; confirm clears it and the size shown updates. */
    @Test
    public void clearCacheDialog() throws Exception {
        // No login is needed, since cache clearing does not use the session.
        loadInit();
        File file = cacheFile(2 * 1024 * 1024);
        FragmentActivity settings = open(SettingActivity.class);
        // first_layout opens CacheClearDialog; inside the dialog first_text is the cancel button,
        // a different view from the activity's first_text.
        settings.findViewById(R.id.first_layout).performClick();
        idleFor(50);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("CacheClearDialog");
        dialog.getDialog().findViewById(R.id.first_text).performClick();
        idleFor(50);
        // Cancel removes the dialog fragment and leaves the file in place.
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("CacheClearDialog"));
        assertTrue(file.exists());

        // The activity's own first_text, the size label, also opens the dialog.
        settings.findViewById(R.id.first_text).performClick();
        idleFor(50);
        dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("CacheClearDialog");
        // info_text is the dialog's confirm button.
        dialog.getDialog().findViewById(R.id.info_text).performClick();
        idleFor(50);
        assertFalse(file.exists());
        // Once the only cache file is deleted the label reads zero, which shows the size is
        // recomputed after clearing.
        assertEquals("0.00MB", text(settings, R.id.first_text));
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("CacheClearDialog"));
    }

    /** The languages come from the server; a choice applies its locale, updates settings, restarts SpeedActivity. */
    @Test
    public void chooseLanguage() throws Exception {
        loadInit();
        Activity settings = open(SettingActivity.class);
        // second_layout is the language row.
        settings.findViewById(R.id.second_layout).performClick();
        // Opening the started intent gives a real LanguageActivity to drive.
        Activity languages = open(nextStarted());
        assertTrue(languages instanceof LanguageActivity);
        RecyclerView list = languages.findViewById(R.id.recycler_view);
        // Both the adapter count and the child count must reach six, so the item at index 1 exists
        // as a view before it is clicked.
        idleUntil(() -> list.getAdapter().getItemCount() == 6 && list.getChildCount() == 6);
        // The second item is English, which applies Locale.US.
        list.getChildAt(1).performClick();
        idleFor(50);
        // The locale is applied to the application's resource configuration, not just to this
        // activity.
        assertEquals(Locale.US, RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0));
        // The settings screen's language label updates even though that screen is not reopened.
        assertEquals("English", text(settings, R.id.second_text));
        Intent speed = nextStarted();
        assertEquals(SpeedActivity.class.getName(), speed.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes SpeedActivity start as a new task with the old screens
        // removed, and the language screen finishes itself.
        assertTrue((speed.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(languages.isFinishing());
    }

    /** The store row opens the market page; with no store app, its toast. */
    @Test
    public void storePage() throws Exception {
        loadInit();
        Activity settings = open(SettingActivity.class);
        // third_layout is the store row, which sends a VIEW intent for the app's market page.
        settings.findViewById(R.id.third_layout).performClick();
        assertEquals(Uri.parse("market://details?id=com.android.blackhole"), nextStarted().getData());
        // From here Robolectric starts only activities that resolve; no store app is installed, so
        // the start fails and the screen shows its toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.third_layout).performClick();
        assertNull(nextStarted());
        assertEquals("你还没有安装应用商店", toast());
    }

    /** AboutActivity's header, privacy and agreement pages, and the QQ row without QQ. */
    @Test
    public void aboutPage() throws Exception {
        loadInit();
        Activity about = open(AboutActivity.class);
        assertHeader(about);
        // bottom_layout needs a client app that is not installed, so it ends in a toast and starts
        // nothing.
        about.findViewById(R.id.bottom_layout).performClick();
        assertEquals("请安装QQ客户端", toast());
        assertNull(nextStarted());
    }

    /** AboutV2Activity's header and pages, its list from the server; an item with a URL opens it. */
    @Test
    public void aboutV2Page() throws Exception {
        loadInit();
        Activity about = open(AboutV2Activity.class);
        assertHeader(about);
        RecyclerView list = about.findViewById(R.id.about_recycler);
        // The server's list has three items, each bound as a child view.
        idleUntil(() -> list.getChildCount() == 3);
        // The item at index 1 has no URL, so tapping it starts nothing.
        list.getChildAt(1).performClick();
        assertNull(nextStarted());
        list.getChildAt(0).performClick();
        // An item with a URL opens a page whose WebBean travels in the "bean" extra.
        WebBean page = (WebBean) nextStarted().getSerializableExtra("bean");
        assertEquals("官方网站", page.getTitle());
        // The URL is built from the first API domain.
        assertEquals(base() + "about.html", page.getContent());
    }

    /** Title and URL from the WebBean; http(s) stays in the page, other schemes go out; back walks the history. */
    @Test
    public void webPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrlWebActivity.class);
        // UrlWebActivity reads its title and URL from the WebBean in the "bean" extra.
        intent.putExtra("bean", new WebBean("关于", base() + "about.html"));
        Activity page = open(intent);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("关于", text(page, R.id.title_text));
        assertEquals(base() + "about.html", shadowOf(web).getLastLoadedUrl());

        // An http(s) link returns true and reloads in the same WebView, and no intent is started.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base() + "privacy.html"));
        assertEquals(base() + "privacy.html", shadowOf(web).getLastLoadedUrl());
        assertNull(nextStarted());
        // A mailto link leaves the page as an ACTION_VIEW intent carrying the link as its data.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:service@example.com");
        Intent out = nextStarted();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("mailto:service@example.com", out.getDataString());

        // The two entries allow one step back.
        shadowOf(web).pushEntryToHistory(base() + "about.html"); // Robolectric's WebView keeps no history itself
        shadowOf(web).pushEntryToHistory(base() + "privacy.html");
        // image_view is the back button: while the WebView can go back it steps back one page
        // instead of closing.
        page.findViewById(R.id.image_view).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // With one entry left, the same button finishes the activity.
        page.findViewById(R.id.image_view).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * The header rows and their pages are shared by AboutActivity and AboutV2Activity.
     */
    private void assertHeader(Activity about) {
        assertEquals(about.getString(R.string.app_name), text(about, R.id.name_text));
        assertEquals("V 1.2.3", text(about, R.id.version_text));
        // The avatar drawable is set asynchronously, so the check waits until one is present.
        idleUntil(() -> ((ImageView) about.findViewById(R.id.avatar)).getDrawable() != null);
        // top_layout opens the privacy page and middle_layout the agreement, each as a WebBean
        // whose title comes from a string resource.
        about.findViewById(R.id.top_layout).performClick();
        WebBean privacy = (WebBean) nextStarted().getSerializableExtra("bean");
        assertEquals(about.getString(R.string.privacy_policy), privacy.getTitle());
        assertEquals(base() + "privacy.html", privacy.getContent());
        about.findViewById(R.id.middle_layout).performClick();
        WebBean agreement = (WebBean) nextStarted().getSerializableExtra("bean");
        assertEquals(about.getString(R.string.service_agreement), agreement.getTitle());
        assertEquals(base() + "agreement.html", agreement.getContent());
    }

    private static String base() {
        // Index 0 of api_domains is the base URL that page addresses are expected to start with.
        return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.api_domains)[0];
    }

    private static File cacheFile(int size) throws Exception {
        // The fixed name means each call replaces the same file; "rw" mode creates it if it does
        // not exist.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength sets the exact size without writing any content, so multi-megabyte caches
            // cost nothing to make.
            out.setLength(size);
        }
        return file;
    }
}
