/*
 * Robolectric tests of the account screens, run against the in-process API stub that AppTest
 * starts. They cover logging out from settings, the password change reached through account info,
 * and account cancellation across its two confirmation screens. Each test logs in through the
 * app's view model, loads the init config where a screen needs it, and then opens activities
 * directly or from the intent the previous screen queued. The checks read toasts, KvStore and
 * UserStore, and also read the server side by logging in again afterwards.
 */
package com.android.blackhole;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.blackhole.bean.WebBean;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.manager.ProxyState;
import com.android.blackhole.manager.UserStore;
import com.android.blackhole.ui.login.activity.LoginActivity;
import com.android.blackhole.ui.mine.activity.AccountInfoActivity;
import com.android.blackhole.ui.mine.activity.ApplyCancellationActivity;
import com.android.blackhole.ui.mine.activity.ChangePasswordActivity;
import com.android.blackhole.ui.mine.activity.ConfirmCancellationActivity;
import com.android.blackhole.ui.mine.activity.SettingActivity;
import com.android.blackhole.viewmodel.account.AccountViewModel;
import com.proxy.turtle.ProxySdk;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AccountPagesTest extends AppTest {

    /** Logging out stops the running proxy, clears the credentials and user, and opens Login. */
    @Test
    public void logOut() {
        login("13900000000", "654321");
        loadInit();
        fetchUser("user2@example.com");
        List<Integer> proxy = new ArrayList<>();
        // Collects every status the SDK reports while the logout runs. The listener is removed
        // again after the wait, so it does not keep appending to this list in later tests.
        ProxySdk.getInstance().setProxyListener((status, result) -> proxy.add(status));
        // Sets the shared proxy state that settings reads, so the logout meets a running proxy.
        // AppTest resets it to 0 before each test.
        ProxyState.status = 2;
        Activity settings = open(SettingActivity.class);
        // Clicked with performClick instead of click(), so there is no 1600 ms wait; idleFor then
        // gives the logout's callbacks 50 ms to run.
        settings.findViewById(R.id.third_text).performClick();
        idleFor(50);
        ProxySdk.getInstance().setProxyListener(null);
        assertEquals("加速已断开", toast());
        assertTrue(proxy.contains(3));
        assertFalse(KvStore.getInstance().isLoggedIn());
        assertEquals("", KvStore.getInstance().getEmail());
        assertEquals("", KvStore.getInstance().getPassword());
        assertTrue(KvStore.getInstance().isLoginType());
        assertEquals("", UserStore.getInstance().getUser().getEmail());
        // The Login screen is not opened. The test only checks the intent taken from the start
        // queue.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    /** Account info shows the account; change password gets a code, checks each field, and resets on the server. */
    @Test
    public void changePassword() throws Exception {
        login("13900000000", "654321");
        fetchUser("user2@example.com");
        Activity info = open(AccountInfoActivity.class);
        assertEquals("user2@example.com", text(info, R.id.end_text));
        info.findViewById(R.id.start_text).performClick();
        // Robolectric only records the intent the click started, so the test opens that activity
        // itself to continue the flow.
        Activity change = open(nextStarted());
        assertTrue(change instanceof ChangePasswordActivity);
        TextView account = change.findViewById(R.id.end_text);
        assertEquals("user2@example.com", account.getText().toString());

        // With the account emptied, send-code is refused with the enter_verification_code toast.
        // The account is restored before the real send.
        account.setText("");
        click(change, R.id.send_code_text);
        assertEquals(change.getString(R.string.enter_verification_code), toast());
        account.setText("user2@example.com");
        click(change, R.id.send_code_text);
        idleUntil(() -> change.getString(R.string.sms_sent_success).equals(toast()));
        // After a send, the button shows a seconds countdown such as "60s" and stays disabled
        // while it runs.
        assertTrue(text(change, R.id.send_code_text).matches("\\d+s"));
        assertFalse(change.findViewById(R.id.send_code_text).isEnabled());
        // The stub keeps the code it issued for the account, so the test can type it as a user
        // would from the message.
        String code = api.codeFor("user2@example.com");
        assertNotNull(code);

        // Confirm checks its fields in a fixed order: account, then the code row
        // (old_password_hint toast), then the new password. Each field is filled only after its
        // refusal has been seen.
        account.setText("");
        click(change, R.id.confirm_btn);
        assertEquals(change.getString(R.string.enter_verification_code), toast());
        account.setText("user2@example.com");
        click(change, R.id.confirm_btn);
        assertEquals(change.getString(R.string.old_password_hint), toast());
        EditText codeRow = change.findViewById(R.id.first_edit);
        assertEquals("请输入验证码", codeRow.getHint().toString());
        codeRow.setText(code);
        click(change, R.id.confirm_btn);
        assertEquals(change.getString(R.string.new_password_hint), toast());
        ((EditText) change.findViewById(R.id.second_edit)).setText("newpass1");
        click(change, R.id.confirm_btn);
        idleUntil(change::isFinishing);
        // Clears the stored session before logging in again with the new password. login() waits
        // until the app reports logged in, so the test passes only if the server took the change.
        KvStore.getInstance().setSession("");
        login("13900000000", "newpass1");
    }

    /** Apply and confirm each need the tick; the policy page opens; confirm deletes the account and opens Login. */
    @Test
    public void cancelAccount() throws Exception {
        // This account is the one deleted, which is why the final login with the same credentials
        // expects a refusal.
        login("13800000000", "123456");
        loadInit();
        Activity apply = open(ApplyCancellationActivity.class);
        click(apply, R.id.next_text);
        assertEquals("请先同意注销协议", toast());
        click(apply, R.id.policy_text);
        // The policy page takes its content from the init config, which is why loadInit runs
        // first.
        WebBean policy = (WebBean) nextStarted().getSerializableExtra("bean");
        assertEquals("账号注销协议", policy.getTitle());
        assertEquals(KvStore.getInstance().getInitBean().getLogOffBean().getPolicy(), policy.getContent());
        ((CheckBox) apply.findViewById(R.id.check_box)).setChecked(true);
        click(apply, R.id.next_text);

        Activity confirm = open(nextStarted());
        assertTrue(confirm instanceof ConfirmCancellationActivity);
        click(confirm, R.id.first_text);
        assertEquals("请先同意注销协议", toast());
        ((CheckBox) confirm.findViewById(R.id.check_box)).setChecked(true);
        click(confirm, R.id.first_text);
        idleUntil(() -> "注销成功".equals(toast()));
        assertFalse(KvStore.getInstance().isLoggedIn());
        assertEquals("", KvStore.getInstance().getEmail());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(confirm.isFinishing());

        // The server refusing the old credentials shows the account was deleted there, not only
        // cleared locally.
        new AccountViewModel().loginWithPassword("13800000000", "123456");
        idleUntil(() -> "账号或密码错误".equals(toast()));
    }

    /** Clicks after the click throttle's second has passed. */
    private static void fetchUser(String email) {
        // Loads the current user through the view model and waits until UserStore holds the given
        // email, so the screens opened next show that account.
        new AccountViewModel().fetchUserInfo();
        idleUntil(() -> email.equals(UserStore.getInstance().getUser().getEmail()));
    }
}
