/*
 * Robolectric tests for real-name verification. realNameFromPrompt turns on the backend's
 * real-name requirement with api.setRealNameRequired. It then follows the chain from the prompt
 * dialog into RealNameAuthActivity and through the face SDK's two answers, checking both the
 * backend's record and the connect check's code before and after. realNameInputChecks submits bad
 * input and expects each attempt to stop locally with a toast. Both tests log in and load the init
 * config first; openRealName always handles the permission request and waits out the loading
 * dialog before any form is submitted.
 */
package com.android.blackhole;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.android.blackhole.common.GoCode;
import com.android.blackhole.network.crypto.CryptoUtils;
import com.android.blackhole.ui.main.activity.RealNameAuthActivity;
import com.android.blackhole.view.LoadingDialog;
import com.android.blackhole.viewmodel.account.AccountViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RealNameTest extends AppTest {
    private static final String USER = "13800000000";
    /**
     * assertArrayEquals compares in order, so the activity must request exactly these two
     * permissions in this order.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static void loginWithInit() {
        login(USER, "123456");
        loadInit();
    }

    /** The code the server's connect check (chk_account_v3) answers for the logged-in user on a line. */
    private static int connectCheckCode() {
        // A fresh view model per call starts with a null errorResult, so the wait below ends on
        // this call's answer and not on an earlier one.
        AccountViewModel account = new AccountViewModel();
        // The line's sn is encrypted before it is sent, as the connect check expects.
        account.fetchVipTime(CryptoUtils.encrypt("HK-YY-01", "YOUR_AES_KEY_16B"));
        // The answer is read from errorResult in both cases: before verification it is 10, after
        // it is 1.
        idleUntil(() -> account.errorResult.getValue() != null);
        return account.errorResult.getValue().getCode();
    }

    /** Opens the activity, grants the storage permissions it asks for and waits for the access-token load. */
    private static RealNameAuthActivity openRealName(Intent intent) throws Exception {
        RealNameAuthActivity real = open(intent);
        // The activity asks for storage at start, so the grant comes after the request is
        // recorded.
        assertArrayEquals(STORAGE, shadowOf(real).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog must be both the latest dialog and currently shown while the
        // access-token load runs.
        assertTrue(loading instanceof LoadingDialog && ShadowDialog.getShownDialogs().contains(loading));
        // Waiting for it to close keeps the submits from racing the token load.
        idleUntil(() -> !loading.isShowing());
        return real;
    }

    /**
     * second_input takes the name and first_input the ID number.
     */
    private static void submit(Activity real, String name, String id) {
        ((EditText) real.findViewById(R.id.second_input)).setText(name);
        ((EditText) real.findViewById(R.id.first_input)).setText(id);
        real.findViewById(R.id.submit_text).performClick();
    }

    /** The prompt opens the check; the face SDK's "not verified" fails, "verified" sends real_chk. */
    @Test
    public void realNameFromPrompt() throws Exception {
        api.setRealNameRequired(true);
        loginWithInit();
        // Before verification the connect check answers 10, the code that leads to the real-name
        // prompt.
        assertEquals(10, connectCheckCode());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoCode.showFaceDialog(host);
        idleFor(100);
        DialogFragment prompt = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("RealNameAuthDialogFragment");
        prompt.getDialog().findViewById(R.id.realname_confirm_text).performClick();
        idleFor(100);
        // The confirm tap dismisses the prompt and starts the activity, whose intent nextStarted
        // returns.
        assertFalse(prompt.isAdded());
        RealNameAuthActivity real = openRealName(nextStarted());

        // This ID number passes validation and reaches the face step; its last character is a
        // lowercase x.
        submit(real, "张三", "11010519491231002x");
        // The face SDK's default answer is "not verified", so only the failure toast appears and
        // the backend records nothing.
        idleUntil(() -> "刷脸失败".equals(toast()));
        assertFalse(api.isVerified(USER));

        // Only the next face result is verified; the form still holds the same name and number, so
        // clicking submit again is enough.
        com.webank.facelight.api.WbCloudFaceVerifySdk.setNextVerifiedForTest(true);
        real.findViewById(R.id.submit_text).performClick();
        idleUntil(real::isFinishing);
        assertEquals("认证成功", toast());
        assertTrue(api.isVerified(USER));
        // After real_chk the connect check answers 1 instead of 10, so the real-name requirement
        // is met.
        assertEquals(1, connectCheckCode());
    }

    /** Empty name, empty ID number and an ID number that fails validation each stop with a toast. */
    @Test
    public void realNameInputChecks() throws Exception {
        loginWithInit();
        RealNameAuthActivity real = openRealName(new Intent(RuntimeEnvironment.getApplication(), RealNameAuthActivity.class));
        // A name of a single space counts as empty, so blank names are rejected as well as empty
        // ones.
        submit(real, " ", "11010519491231002X");
        assertEquals("用户姓名不能为空", toast());
        submit(real, "张三", "");
        assertEquals("用户证件号不能为空", toast());
        // A well-formed 18-character number that fails the ID check gets its own toast.
        submit(real, "张三", "110105194912310021");
        assertEquals("用户证件号错误", toast());
        // After the three refusals the latest dialog is still the closed loading dialog, so none
        // of them started a request.
        idleFor(300);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
