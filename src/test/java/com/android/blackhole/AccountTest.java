/*
 * Robolectric tests of the login-side screens against the API stub: password login, the agreement
 * links, one-key device login, registration, password reset and the forced logout after a stale
 * session. Each test types into the fields and clicks through AppTest's throttle-aware click(). It
 * reads the toast after each step and expects the app's checks to fire in a fixed order before any
 * request goes out. Server results are awaited with idleUntil, because answers arrive from io
 * threads. Every test then checks what KvStore and UserStore kept and which activity was queued
 * next.
 */
package com.android.blackhole;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.blackhole.bean.WebBean;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.manager.UserStore;
import com.android.blackhole.ui.login.activity.ForgetPasswordActivity;
import com.android.blackhole.ui.login.activity.LoginActivity;
import com.android.blackhole.ui.login.activity.RegistActivity;
import com.android.blackhole.ui.main.activity.SpeedActivity;
import com.android.blackhole.ui.web.UrlWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    /**
     * Toast shown when login or one-key login is tried with the agreement box unticked. The app
     * shows it only after the field checks have passed.
     */
    private static final String AGREE = "登录前请先确认并同意隐私协议条款";

    /** Waits out the click throttle (1000 / 1500 ms per view), then clicks. */
    private static String str(int id) {
        // Reads a string resource from the Robolectric application, so expected toasts match the
        // app's own text.
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    private static void assertStarted(Class<?> type) {
        // Consumes one intent from the start queue. If nothing was started, getComponent is called
        // on null and the test fails.
        assertEquals(type.getName(), nextStarted().getComponent().getClassName());
    }

    /** The field and agreement checks, the server's refusal, then a login that stores the account. */
    @Test
    public void passwordLogin() {
        LoginActivity login = open(LoginActivity.class);
        // The checks run in order: phone, then password, then the agreement, and only then the
        // server.
        click(login, R.id.m_login);
        assertEquals(str(R.string.phone_de), toast());
        type(login, R.id.first_edit, "13900000000");
        click(login, R.id.m_login);
        assertEquals(str(R.string.password_de), toast());
        type(login, R.id.second_edit, "wrong");
        click(login, R.id.m_login);
        assertEquals(AGREE, toast());
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        click(login, R.id.m_login);
        idleUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(KvStore.getInstance().isLoggedIn());

        type(login, R.id.second_edit, "654321");
        click(login, R.id.m_login);
        idleUntil(() -> str(R.string.login_success).equals(toast()));
        assertStarted(SpeedActivity.class);
        KvStore kv = KvStore.getInstance();
        assertEquals("13900000000", kv.getEmail());
        assertEquals("654321", kv.getPassword());
        // Password login stores isLoginType false. deviceLogin below expects true after a one-key
        // login.
        assertFalse(kv.isLoginType());
        assertTrue(kv.isLoggedIn());
        assertEquals(1800, kv.getAwardDay());
        assertEquals("10002", UserStore.getInstance().getUserId());
    }

    /** Each keyword of the agreement text opens its own page, under its own title, from the init config. */
    @Test
    public void agreementLinksOpenPages() {
        // The link targets come from the init config, so it is loaded before the screen opens.
        loadInit();
        LoginActivity login = open(LoginActivity.class);
        TextView label = login.findViewById(R.id.label_five);
        Spanned text = (Spanned) label.getText();
        for (String[] link : new String[][]{{str(R.string.private_policy_name), "/privacy.html"},
                {str(R.string.policy), "/agreement.html"}}) {
            // Finds each keyword in the label and fires the ClickableSpan covering it, as a tap on
            // that word would. If no span covers the range, the [0] throws.
            int at = text.toString().indexOf(link[0]);
            text.getSpans(at, at + link[0].length(), ClickableSpan.class)[0].onClick(label);
            Intent web = nextStarted();
            assertEquals(UrlWebActivity.class.getName(), web.getComponent().getClassName());
            WebBean bean = (WebBean) web.getSerializableExtra("bean");
            assertEquals(link[0], bean.getTitle());
            // Only the ending of the URL is checked, since the rest comes from the config. The
            // content is passed as the message so a failure shows it.
            assertTrue(bean.getContent(), bean.getContent().endsWith(link[1]));
        }
    }

    /** The hidden one-key button checks the agreement, then logs in by device id as a new user. */
    @Test
    public void deviceLogin() {
        // A saved device id is what the one-key login sends in place of a phone and password.
        KvStore.getInstance().saveDeviceId();
        LoginActivity login = open(LoginActivity.class);
        // The button is GONE, yet performClick still runs its listener, which is how the hidden
        // path is reached.
        assertEquals(View.GONE, login.findViewById(R.id.m_auto).getVisibility());
        click(login, R.id.m_auto);
        assertEquals(AGREE, toast());
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        click(login, R.id.m_auto);
        idleUntil(() -> str(R.string.login_success).equals(toast()));
        assertStarted(SpeedActivity.class);
        assertTrue(KvStore.getInstance().isLoginType());
        assertTrue(KvStore.getInstance().isLoggedIn());
        assertEquals("10003", UserStore.getInstance().getUserId());
    }

    /** The field checks, a taken phone, then a new account that is created and logged in. */
    @Test
    public void register() {
        RegistActivity regist = open(RegistActivity.class);
        click(regist, R.id.m_register);
        assertEquals(str(R.string.phone_de), toast());
        type(regist, R.id.phone_input, "13800000000");
        click(regist, R.id.m_register);
        assertEquals(str(R.string.password_de), toast());
        type(regist, R.id.password_input, "secret1");
        click(regist, R.id.m_register);
        idleUntil(() -> "该账号已注册".equals(toast()));

        // Only the phone changes here. The password typed before is kept, so this request goes to
        // the server.
        type(regist, R.id.phone_input, "13700000000");
        click(regist, R.id.m_register);
        idleUntil(() -> str(R.string.login_success).equals(toast()));
        assertStarted(SpeedActivity.class);
        assertEquals("13700000000", KvStore.getInstance().getEmail());
        assertEquals("10003", UserStore.getInstance().getUserId());
    }

    /** A code is sent with its countdown, the reset takes it, and the new password logs in. */
    @Test
    public void forgotPassword() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.phone_input, "13800000000");
        click(forget, R.id.m_send_code);
        idleUntil(() -> str(R.string.code_send_success).equals(toast()));
        TextView send = forget.findViewById(R.id.m_send_code);
        // The countdown may already have ticked once when this check runs, so both 59s and 60s are
        // accepted.
        assertTrue(send.getText().toString(), send.getText().toString().matches("(59|60)s"));
        assertFalse(send.isEnabled());

        type(forget, R.id.code_input, api.codeFor("13800000000"));
        type(forget, R.id.password_input, "newpass");
        click(forget, R.id.m_forget);
        idleUntil(() -> str(R.string.forget_success).equals(toast()));
        assertTrue(forget.isFinishing());
        // Logging in with the new password shows the reset reached the server.
        login("13800000000", "newpass");

        // Advances the main looper clock by 60 seconds, which runs out the countdown. The button
        // then reads reget and is enabled again, even though the screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(str(R.string.reget), send.getText().toString());
        assertTrue(send.isEnabled());
    }

    /** The send-code debounce and phone check, the reset's field checks, and a wrong code. */
    @Test
    public void forgotPasswordChecks() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        click(forget, R.id.m_send_code);
        assertEquals(str(R.string.phone_de), toast());
        type(forget, R.id.phone_input, "13800000000");
        // Tapped directly, without click()'s wait, so this tap falls inside the throttle of the
        // refused tap just before it. The stub therefore records no code.
        forget.findViewById(R.id.m_send_code).performClick();
        idleFor(500);
        assertNull(api.codeFor("13800000000"));

        // The code is checked first (code_de). With the code filled, password_de follows.
        click(forget, R.id.m_forget);
        assertEquals(str(R.string.code_de), toast());
        type(forget, R.id.code_input, "000000");
        click(forget, R.id.m_forget);
        assertEquals(str(R.string.password_de), toast());
        // With the phone and the password both empty, the phone toast wins, so the phone is
        // checked before the password.
        type(forget, R.id.phone_input, "");
        click(forget, R.id.m_forget);
        assertEquals(str(R.string.phone_de), toast());
        type(forget, R.id.phone_input, "13800000000");
        type(forget, R.id.password_input, "newpass");
        click(forget, R.id.m_forget);
        // No code was ever issued, so the server refuses the typed one and the screen stays open.
        idleUntil(() -> "验证码错误".equals(toast()));
        assertFalse(forget.isFinishing());
    }

    /** A request answered 2000 (a stale session) clears session and user and opens Login with the toast. */
    @Test
    public void sessionKick() {
        api.setPopup(null);
        login("13800000000", "123456");
        // Built through a controller so the same screen can later be paused and resumed.
        ActivityController<SpeedActivity> speed = Robolectric.buildActivity(SpeedActivity.class).setup();
        idleUntil(() -> "13800000000".equals(UserStore.getInstance().getUser().getUsername()));
        while (nextStarted() != null) ;

        // With a stale session, the request sent on resume is answered 2000 by the stub.
        KvStore.getInstance().setSession("stale");
        speed.pause().resume();
        idleUntil(() -> "检测到您的账号在别处登录，请确认您的账户信息是否安全！".equals(toast()));
        assertFalse(KvStore.getInstance().isLoggedIn());
        assertEquals("", UserStore.getInstance().getUser().getUsername());
        assertStarted(LoginActivity.class);
        assertTrue(speed.get().isFinishing());
    }
}
