/*
 * One shared instance wraps the default MMKV store. Every getter reads straight from the store
 * with a fixed default, and every setter writes through at once, so there is no in-memory copy to
 * keep in sync. init must run before any other call, because mmkv stays null until then.
 */
package com.android.blackhole.manager;

import android.text.TextUtils;

import com.android.blackhole.bean.InitBean;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * Key-value settings kept in MMKV. The init configuration is stored as JSON; a missing one reads
 * as an empty InitBean.
 */
public class KvStore {
    private static final KvStore instance = new KvStore();

    private static final String KEY_AGREED = "agreed";
    private static final String KEY_APP_FIRST = "appFirst";
    private static final String KEY_LOGIN_TYPE = "loginType";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_SESSION = "session";
    private static final String KEY_RD = "rd";
    private static final String KEY_AWARD_DAY = "awardDay";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_INIT_BEAN = "initBean";

    private final Gson gson = new Gson();
    private MMKV mmkv;

    public static KvStore getInstance() {
        return instance;
    }

    public void init() {
        // MMKV itself must already be initialised for the app, or defaultMMKV fails.
        mmkv = MMKV.defaultMMKV();
    }

    public boolean isAgreed() {
        return mmkv.decodeBool(KEY_AGREED, false);
    }

    public void setAgreed(boolean agreed) {
        mmkv.encode(KEY_AGREED, agreed);
    }

    public void saveDeviceId() {
        // Overwrites the stored id on every call with whatever DeviceUtils returns at that moment.
        mmkv.encode(KEY_DEVICE_ID, DeviceUtils.getUniqueDeviceId());
    }

    public String getDeviceId() {
        return mmkv.decodeString(KEY_DEVICE_ID, "");
    }

    public boolean isAppFirst() {
        // Defaults to true, so a fresh install counts as the first launch until setAppFirst(false)
        // is stored.
        return mmkv.decodeBool(KEY_APP_FIRST, true);
    }

    public void setAppFirst(boolean appFirst) {
        mmkv.encode(KEY_APP_FIRST, appFirst);
    }

    public boolean isLoginType() {
        return mmkv.decodeBool(KEY_LOGIN_TYPE, false);
    }

    public void setLoginType(boolean loginType) {
        mmkv.encode(KEY_LOGIN_TYPE, loginType);
    }

    public String getEmail() {
        return mmkv.decodeString(KEY_EMAIL, "");
    }

    public void setEmail(String email) {
        mmkv.encode(KEY_EMAIL, email);
    }

    public String getPassword() {
        return mmkv.decodeString(KEY_PASSWORD, "");
    }

    public void setPassword(String password) {
        mmkv.encode(KEY_PASSWORD, password);
    }

    public String getSession() {
        // ApiManager sends this value in the session header of every request; it is "" when
        // nothing is stored.
        return mmkv.decodeString(KEY_SESSION, "");
    }

    public void setSession(String session) {
        mmkv.encode(KEY_SESSION, session);
    }

    public void clearSession() {
        // Removing the key makes getSession return "" again, which turns isLoggedIn false.
        mmkv.removeValueForKey(KEY_SESSION);
    }

    public boolean isLoggedIn() {
        // Logged in means only that the session string is non-empty; the stored user record is not
        // checked.
        return !TextUtils.isEmpty(getSession());
    }

    public void setRd(String rd) {
        mmkv.encode(KEY_RD, rd);
    }

    public int getAwardDay() {
        return mmkv.decodeInt(KEY_AWARD_DAY, 0);
    }

    public void setAwardDay(int awardDay) {
        mmkv.encode(KEY_AWARD_DAY, awardDay);
    }

    public InitBean getInitBean() {
        String json = mmkv.decodeString(KEY_INIT_BEAN, "");
        // Parses the JSON on every call, so each call returns a new object, and edits to it are
        // lost unless it is passed back to setInitBean.
        return TextUtils.isEmpty(json) ? new InitBean() : gson.fromJson(json, InitBean.class);
    }

    public void setInitBean(InitBean initBean) {
        mmkv.encode(KEY_INIT_BEAN, gson.toJson(initBean));
    }
}
