/*
 * Robolectric tests for the main speed screen: startup, prompts, line choice, connect refusals,
 * connecting and stopping through ProxySdk, the CpnService VPN path and the side drawer. The steps
 * share singleton state: KvStore holds stored credentials and the session, LineManager and
 * UserStore hold loaded lines and user info, and GlobalState.text holds the chosen line's sn.
 * ProxyState.status is 0 while idle and 2 once connected, as the waits show. Flags on api steer
 * the backend's answers (popup, VIP expiry, real-name requirement). Most tests first call speed(),
 * which logs in and waits for the data. pick() then selects a line and a click on start_button
 * connects.
 */
package com.android.blackhole;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.blackhole.bean.LineBean;
import com.android.blackhole.bean.ServerLineBean;
import com.android.blackhole.common.LiveDataBus;
import com.android.blackhole.manager.GlobalState;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.manager.LineManager;
import com.android.blackhole.manager.ProxyState;
import com.android.blackhole.manager.UserStore;
import com.android.blackhole.service.CpnService;
import com.android.blackhole.ui.line.LineSelectFragment;
import com.android.blackhole.ui.main.activity.MoreLineActivity;
import com.android.blackhole.ui.main.activity.RealNameAuthActivity;
import com.android.blackhole.ui.main.activity.SpeedActivity;
import com.android.blackhole.ui.main.dialog.SpeedDrawerDialog;
import com.android.blackhole.ui.member.activity.MemberActivity;
import com.android.blackhole.ui.mine.activity.AboutV2Activity;
import com.android.blackhole.ui.mine.activity.AccountInfoActivity;
import com.android.blackhole.ui.mine.activity.CouponActivity;
import com.android.blackhole.ui.mine.activity.FeedBackActivity;
import com.android.blackhole.ui.mine.activity.IssueActivity;
import com.android.blackhole.ui.mine.activity.NoticeActivity;
import com.android.blackhole.ui.mine.activity.SettingActivity;
import com.android.blackhole.ui.start.activity.StartActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.proxy.turtle.ProxySdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SpeedTest extends AppTest {

    /** Lines and user info load; the award time shows the trial dialog; the server popup links to MemberActivity. */
    @Test
    public void openingLoadsAndPrompts() throws Exception {
        // speed() returns only once the lines and the user info are both loaded.
        SpeedActivity speed = speed("13900000000", "654321");
        // The youxi group holds three lines; selectLine relies on the same count.
        assertEquals(3, LineManager.getInstance().getLine().getYouxi().size());
        assertEquals("13900000000", UserStore.getInstance().getUser().getUsername());
        // This account has award time, so the trial dialog appears; dialog() waits until the
        // fragment is added.
        DialogFragment trial = dialog(speed, "TrialTimeDialogFragment");
        assertEquals("尊敬的用户您好，您已获得30分钟免费试用时长", text(trial, R.id.first_label));
        // second_label closes the trial dialog.
        trial.getDialog().findViewById(R.id.second_label).performClick();
        // Dismissal is asynchronous, so the wait ends once the fragment is removed.
        idleUntil(() -> speed.getSupportFragmentManager().findFragmentByTag("TrialTimeDialogFragment") == null);

        // The server popup is looked up after the trial dialog has closed.
        DialogFragment popup = dialog(speed, "ExpireDialogFragment");
        // With the backend's default popup setting the popup can be closed.
        assertEquals(View.VISIBLE, popup.getDialog().findViewById(R.id.close_image).getVisibility());
        popup.getDialog().findViewById(R.id.expire_image).performClick();
        assertEquals(MemberActivity.class.getName(), nextStarted().getComponent().getClassName());

        // With popup "1" a newly opened screen shows the popup without a close button.
        api.setPopup("1");
        FragmentActivity again = open(SpeedActivity.class);
        assertEquals(View.GONE, dialog(again, "ExpireDialogFragment").getDialog().findViewById(R.id.close_image).getVisibility());
    }

    /** Back key: without a connection the first press warns, a second within 2 s exits. */
    @Test
    public void backTwiceExits() throws Exception {
        // With no popup set, ExpireDialogFragment never appears, and this account gets no trial
        // dialog.
        api.setPopup(null);
        SpeedActivity speed = speed("13800000000", "123456");
        assertNull(speed.getSupportFragmentManager().findFragmentByTag("TrialTimeDialogFragment"));
        assertNull(speed.getSupportFragmentManager().findFragmentByTag("ExpireDialogFragment"));
        // The first press shows the warning toast and the screen stays open.
        back(speed);
        assertEquals("再按一次退出", toast());
        assertFalse(speed.isFinishing());
        // The main clock is not advanced between the presses, so this one counts as within the
        // window and finishes the activity.
        back(speed);
        assertTrue(speed.isFinishing());
    }

    /** MoreLineActivity's tabs list the two line groups; a tapped line is returned, marked and shown. */
    @Test
    public void selectLine() throws Exception {
        api.setPopup(null);
        SpeedActivity speed = speed("13800000000", "123456");
        // line_select_text opens MoreLineActivity.
        click(speed, R.id.line_select_text);
        MoreLineActivity more = open(nextStarted());
        ViewPager pager = more.findViewById(R.id.view_pager);
        // Tab 0 is the yingyin group and tab 1 the youxi group.
        assertEquals("影音专线", pager.getAdapter().getPageTitle(0));
        assertEquals("手游专线", pager.getAdapter().getPageTitle(1));
        // Gives the tab fragments time to create their views and lists.
        idleFor(100);
        // lineList finds each tab's list by the fragment's "type" argument, which equals the tab
        // title.
        RecyclerView yingyin = lineList(more, "影音专线"), youxi = lineList(more, "手游专线");
        assertEquals("香港影音专线", name(yingyin, 0));
        assertEquals("台湾手游专线", name(youxi, 1));
        assertEquals(3, youxi.getAdapter().getItemCount());
        // Tapping youxi position 1 returns that line and finishes the list screen.
        youxi.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(more.isFinishing());
        // GlobalState.text holds the chosen line's sn.
        assertEquals("TW-YX-02", GlobalState.text);
        idleFor(100);
        // Both the line name label and the select label show the chosen line.
        assertEquals("台湾手游专线", text(speed, R.id.line_name_text));
        assertEquals("台湾手游专线", text(speed, R.id.line_select_text));

        // idle_layout also opens the line list.
        click(speed, R.id.idle_layout);
        MoreLineActivity shown = open(nextStarted());
        idleFor(100);
        RecyclerView marked = lineList(shown, "手游专线");
        // select_icon is visible only on the chosen line and gone on the others.
        assertEquals(View.VISIBLE, marked.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.select_icon).getVisibility());
        assertEquals(View.GONE, marked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_icon).getVisibility());
    }

    /** Refusals: no network, no line, then the server's verdicts 1 (member prompt), 10 (real-name prompt), 2 and others. */
    @Test
    public void connectRefusals() throws Exception {
        api.setPopup(null);
        SpeedActivity speed = speed("13800000000", "123456");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after simulating none.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        click(speed, R.id.start_button);
        assertEquals("请检测网络连接", toast());
        shadowOf(cm).setActiveNetworkInfo(network);
        click(speed, R.id.start_button);
        // With a network but no line chosen yet, the connect is refused before any request.
        assertEquals("请选择线路", toast());

        // This account is not a member, so the server's verdict 1 brings up the member prompt.
        pick("HK-YY-01");
        click(speed, R.id.start_button);
        // first_text in the member prompt opens MemberActivity.
        dialog(speed, "MemberPromptDialogFragment").getDialog().findViewById(R.id.first_text).performClick();
        assertEquals(MemberActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Now the verdict is 10 and the real-name prompt appears instead.
        api.setRealNameRequired(true);
        click(speed, R.id.start_button);
        dialog(speed, "RealNameAuthDialogFragment").getDialog().findViewById(R.id.realname_confirm_text).performClick();
        assertEquals(RealNameAuthActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Logging the same account in from another client replaces its server session, so this
        // screen's next connect is refused with the other-device toast.
        post("account/login", "username=13800000000&password=123456");
        click(speed, R.id.start_button);
        idleUntil(() -> "您已在其它设备登录，请重新登录".equals(toast()));

        // With no session stored the connect gets the login-expired toast, and the status stays 0
        // through every refusal.
        KvStore.getInstance().clearSession();
        click(speed, R.id.start_button);
        idleUntil(() -> "登录已失效，请重新登录".equals(toast()));
        assertEquals(0, ProxyState.status);
    }

    /** A member's connect starts the proxy SDK with the server's answer; connected, back goes home and
     *  the line is locked; the button then stops it. */
    @Test
    public void memberConnectsAndStops() throws Exception {
        api.setPopup(null);
        // VIP expiry is in epoch seconds, here one hour ahead.
        api.setVip("13800000000", System.currentTimeMillis() / 1000 + 3600);
        SpeedActivity speed = speed("13800000000", "123456");
        pick("HK-YY-01");
        click(speed, R.id.start_button);
        // Status 2 means the SDK reported the connection as up.
        idleUntil(() -> ProxyState.status == 2);
        ProxySdk sdk = ProxySdk.getInstance();
        // field() reads the SDK's private fields by reflection to check the values the screen
        // passed to the start.
        assertEquals("114.114.114.114", field(sdk, "dns"));
        assertEquals("127.0.0.1", field(sdk, "userIp"));
        assertEquals(KvStore.getInstance().getDeviceId(), field(sdk, "imei"));
        // Ensures the device id check is not two empty strings passing as equal.
        assertFalse(KvStore.getInstance().getDeviceId().isEmpty());
        // The package list is comma-joined and begins with the app's own package.
        assertEquals("com.android.blackhole,com.tencent.mm", field(sdk, "disAllowedPackages"));
        assertEquals("停止", text(speed, R.id.start_button));
        assertEquals(View.VISIBLE, speed.findViewById(R.id.running_layout).getVisibility());
        // Advancing 1500 ms shows one second, so the clock counts whole elapsed seconds in
        // HH:mm:ss form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00:00:01", text(speed, R.id.time_text));

        // While connected, back sends the user home instead of warning or finishing.
        back(speed);
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(speed.isFinishing());
        // While connected the line cannot be changed: only a toast appears and no intent is
        // started.
        click(speed, R.id.line_select_text);
        assertEquals("请先断开连接", toast());
        assertNull(nextStarted());

        // While connected, the start button stops the connection and the screen returns to its
        // idle layout.
        click(speed, R.id.start_button);
        idleUntil(() -> ProxyState.status == 0);
        assertEquals("开始", text(speed, R.id.start_button));
        assertEquals(View.VISIBLE, speed.findViewById(R.id.idle_layout).getVisibility());

        // This line is under maintenance, so the connect is refused with its toast and the status
        // stays 0.
        pick("DOWN-YX-03");
        click(speed, R.id.start_button);
        idleUntil(() -> "线路正在维护，请更换其他线路".equals(toast()));
        assertEquals(0, ProxyState.status);
    }

    /** A speed screen closed while connected keeps no clock and takes no SDK report; a new screen, which
     *  has no VIP answer of its own, still stops the connection. */
    @Test
    public void screenClosedWhileConnected() throws Exception {
        api.setPopup(null);
        api.setVip("13800000000", System.currentTimeMillis() / 1000 + 3600);
        speed("13800000000", "123456");
        // A second screen is built through a controller so the test can destroy it while
        // connected.
        ActivityController<SpeedActivity> closed = Robolectric.buildActivity(SpeedActivity.class).setup();
        pick("HK-YY-01");
        click(closed.get(), R.id.start_button);
        idleUntil(() -> ProxyState.status == 2);
        // The screen is destroyed while the proxy is still up.
        closed.pause().stop().destroy();
        // The clock text at destroy time is the baseline that must not change afterwards.
        String clock = text(closed.get(), R.id.time_text);
        // Stopping and restarting the SDK directly sends status reports to the destroyed screen,
        // which must ignore them.
        ProxySdk.getInstance().stopProxy();
        idleUntil(() -> ProxyState.status == 0);
        // The restart points the SDK at the local backend's port.
        ProxySdk.getInstance().startProxy("127.0.0.1:" + api.port(), 1, "");
        idleUntil(() -> ProxyState.status == 2);
        // Five seconds on the main clock leave the destroyed screen's clock text unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(clock, text(closed.get(), R.id.time_text));

        SpeedActivity speed = open(SpeedActivity.class);
        // The new screen sees status 2 and stops the connection, even without its own VIP answer.
        click(speed, R.id.start_button);
        idleUntil(() -> ProxyState.status == 0);
        assertEquals("开始", text(speed, R.id.start_button));
    }

    /** Expiry check: the VIP countdown stops the proxy when the remaining time runs out. */
    @Test
    public void vipExpiryStopsProxy() throws Exception {
        api.setPopup(null);
        SpeedActivity speed = speed("13800000000", "123456");
        // The expiry, five seconds ahead, is set after login and before the connect.
        api.setVip("13800000000", System.currentTimeMillis() / 1000 + 5);
        pick("JP-YY-02");
        click(speed, R.id.start_button);
        idleUntil(() -> ProxyState.status == 2);
        // Advancing six seconds passes the expiry, and the countdown stops the proxy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, ProxyState.status);
        assertEquals("开始", text(speed, R.id.start_button));
    }

    /** With close_vpn "1": VPN consent, then CpnService START; the button sends STOP and resets the screen. */
    @Test
    public void localLineUsesCpnService() throws Exception {
        // askVpnConsent leaves the VPN consent request pending as an activity started for result.
        SpeedActivity speed = askVpnConsent();
        // Returning RESULT_OK to that same intent completes the consent.
        shadowOf(speed).receiveResult(shadowOf(speed).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // The service's START action is sent, and the screen marks itself connected at once.
        assertEquals("com.android.blackhole.START", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        assertEquals(2, ProxyState.status);
        assertEquals("停止", text(speed, R.id.start_button));

        click(speed, R.id.start_button);
        // The status and button reset immediately on click.
        assertEquals(0, ProxyState.status);
        assertEquals("开始", text(speed, R.id.start_button));
        Intent[] stop = new Intent[1];
        // The STOP service start arrives later, so the wait stores it through a one-element array,
        // since a lambda cannot assign a local.
        idleUntil(() -> (stop[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals("com.android.blackhole.STOP", stop[0].getAction());
    }

    /** With close_vpn "1": a refused VPN consent starts no service and leaves the screen as before 开始. */
    @Test
    public void refusedVpnConsentStaysDisconnected() throws Exception {
        SpeedActivity speed = askVpnConsent();
        // A cancelled consent must not start the service.
        shadowOf(speed).receiveResult(shadowOf(speed).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(0, ProxyState.status);
        assertEquals("开始", text(speed, R.id.start_button));
        // The loading view is hidden and the button enabled again, so the user can retry.
        assertEquals(View.GONE, speed.findViewById(R.id.loading_view).getVisibility());
        assertTrue(speed.findViewById(R.id.start_button).isEnabled());
    }

    /** START builds the tunnel on a thread of its own and asks to be kept; STOP closes the interface.
     *  (Robolectric's VpnService.Builder cannot build one on the JVM, so the test puts an open descriptor in its place.) */
    @Test
    public void cpnServiceStartStop() throws Exception {
        // START keeps the service sticky so the system restarts it if it is killed.
        CpnService service = Robolectric.buildService(CpnService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(new Intent("com.android.blackhole.START"), 0, 1));
        boolean[] closed = {false};
        // vpnInterface is private, so it is replaced by reflection with a descriptor on a temp
        // file whose close only records the call.
        Field field = CpnService.class.getDeclaredField("vpnInterface");
        field.setAccessible(true);
        field.set(service, new ParcelFileDescriptor(ParcelFileDescriptor.open(File.createTempFile("tun", null),
                ParcelFileDescriptor.MODE_READ_ONLY)) {
            @Override
            public void close() {
                closed[0] = true;
            }
        });
        // STOP returns START_NOT_STICKY and must close the interface it holds.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent("com.android.blackhole.STOP"), 0, 2));
        assertTrue(closed[0]);
    }

    /** The drawer opens once user info is loaded, shows the name and the missing membership; its member
     *  button opens MemberActivity. */
    @Test
    public void drawerHeader() throws Exception {
        api.setPopup(null);
        // Without login the user info is not loaded, so the menu button adds no drawer.
        SpeedActivity notLoaded = open(SpeedActivity.class);
        click(notLoaded, R.id.menu_button);
        assertNull(drawer(notLoaded));
        SpeedActivity speed = speed("13800000000", "123456");
        click(speed, R.id.menu_button);
        // drawer() finds the drawer view among the decor view's children.
        View drawer = drawer(speed);
        assertEquals("13800000000", text(drawer, R.id.username_text));
        // With no membership the drawer shows the expired label, hides the VIP icon and offers to
        // open a membership.
        assertEquals("会员到期:已到期", text(drawer, R.id.expire_text));
        assertEquals(View.GONE, drawer.findViewById(R.id.vip_icon).getVisibility());
        assertEquals("开通会员", text(drawer, R.id.member_button));
        drawer.findViewById(R.id.member_button).performClick();
        assertEquals(MemberActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Tapping the member button also removes the drawer.
        assertNull(drawer(speed));
    }

    /** A member's expiry; each menu item (ids 0-6) opens the screen the drawer's handler gives its id. */
    @Test
    public void drawerMenu() throws Exception {
        api.setPopup(null);
        // Expiry in epoch seconds, one day ahead.
        long expiry = System.currentTimeMillis() / 1000 + 86400;
        api.setVip("13800000000", expiry);
        SpeedActivity speed = speed("13800000000", "123456");
        int[] labels = {R.string.account_info, R.string.opinion_feedback, R.string.common_problem, R.string.message_notice,
                R.string.about_as, R.string.system_setting, R.string.my_coupon};
        Class<?>[] screens = {AccountInfoActivity.class, FeedBackActivity.class, IssueActivity.class, NoticeActivity.class,
                AboutV2Activity.class, SettingActivity.class, CouponActivity.class};
        // The drawer is opened again on each pass because tapping an item closes it.
        for (int i = 0; i < screens.length; i++) {
            click(speed, R.id.menu_button);
            View drawer = drawer(speed);
            if (i == 0) {
                // The expiry is shown as yyyy/MM/dd HH:mm in the default time zone; seconds are
                // turned into milliseconds for Date.
                assertEquals("会员到期:" + new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(expiry * 1000)),
                        text(drawer, R.id.expire_text));
                assertEquals(View.VISIBLE, drawer.findViewById(R.id.vip_icon).getVisibility());
                assertEquals("立即续费", text(drawer, R.id.member_button));
            }
            RecyclerView menu = drawer.findViewById(R.id.recycler_view);
            // Scrolling and then idling lets later items get view holders, or
            // findViewHolderForAdapterPosition would return null.
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup item = (ViewGroup) menu.findViewHolderForAdapterPosition(i).itemView;
            // The label is the item's second child view.
            assertEquals(speed.getString(labels[i]), ((TextView) item.getChildAt(1)).getText().toString());
            item.performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
            assertNull(drawer(speed));
        }
    }

    // ---- helpers ----

    private static View drawer(Activity activity) {
        // Returns the first decor child that is a SpeedDrawerDialog, or null when none is
        // attached.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof SpeedDrawerDialog) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A returning user opens the app: StartActivity loads the config, logs in with the stored account and opens
     *  the speed screen, which loads the lines and the user info. */
    private static SpeedActivity speed(String user, String password) throws Exception {
        // Stores what a returning user has: agreement accepted, first run done, a device id and
        // saved credentials. StartActivity reads these to log in by itself.
        KvStore store = KvStore.getInstance();
        store.setAgreed(true);
        store.setAppFirst(false);
        store.saveDeviceId();
        store.setEmail(user);
        store.setPassword(password);
        open(StartActivity.class);
        Intent[] next = new Intent[1];
        // The intent StartActivity starts next is captured through a one-element array, since a
        // lambda cannot assign a local.
        idleUntil(() -> (next[0] = nextStarted()) != null);
        SpeedActivity speed = open(next[0]);
        // Both the line list and a non-empty username must be present before tests use the screen.
        idleUntil(() -> LineManager.getInstance().getLine() != null && !UserStore.getInstance().getUser().getUsername().isEmpty());
        return speed;
    }

    /** A member taps 开始 on the local VPN line; the screen, once it has asked for VPN consent. */
    private static SpeedActivity askVpnConsent() throws Exception {
        api.setPopup(null);
        api.setVip("13800000000", System.currentTimeMillis() / 1000 + 3600);
        SpeedActivity speed = speed("13800000000", "123456");
        // This line takes the CpnService VPN path instead of the proxy SDK.
        pick("LOCAL-YY-03");
        click(speed, R.id.start_button);
        // The loading view appears first; two more seconds pass before the consent request is
        // checked.
        idleUntil(() -> speed.findViewById(R.id.loading_view).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return speed;
    }

    /** Presses back as the key reaches the activity. */
    private static void back(Activity activity) {
        // Calls onKeyDown directly, skipping the key dispatch chain.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Selects a loaded line as LineSelectFragment does. */
    private static void pick(String sn) {
        LineBean lines = LineManager.getInstance().getLine();
        // Both groups are scanned; a matching line is posted on the "select_line" bus, and an
        // unknown sn posts nothing.
        for (ServerLineBean line : lines.getYingyin()) if (line.getSn().equals(sn)) LiveDataBus.get().with("select_line").postValue(line);
        for (ServerLineBean line : lines.getYouxi()) if (line.getSn().equals(sn)) LiveDataBus.get().with("select_line").postValue(line);
        // postValue delivers on the main thread, so idling the main looper delivers the value
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        // Waits until a fragment with this tag is added, then returns it.
        idleUntil(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null);
        return found[0];
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    private static RecyclerView lineList(MoreLineActivity more, String type) {
        for (androidx.fragment.app.Fragment f : more.getSupportFragmentManager().getFragments()) {
            // The two tab fragments are told apart by their "type" argument.
            if (f instanceof LineSelectFragment && type.equals(f.getArguments().getString("type"))) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        // Fails the test when no tab of that type exists.
        throw new AssertionError("no tab " + type);
    }

    private static String name(RecyclerView list, int position) {
        // The adapter's data is cast to ServerLineBean to read the line name.
        return ((ServerLineBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position)).getName();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class, not inherited
        // ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** A request to the backend from another client (e.g. the same account logging in on another device). */
    private static void post(String path, String form) throws Exception {
        // A separate HTTP client talks to the local backend directly, outside the app's own
        // session.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + api.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        // Any answer other than 200 fails the test here instead of leaving the later step
        // confused.
        assertEquals(200, c.getResponseCode());
    }
}
