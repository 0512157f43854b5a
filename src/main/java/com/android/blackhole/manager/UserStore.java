/*
 * Shared instance over the default MMKV store, used the same way as KvStore: init runs first, then
 * every read decodes from storage and every write goes straight back.
 */
package com.android.blackhole.manager;

import android.text.TextUtils;

import com.android.blackhole.bean.UserBean;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * The signed-in user's info (as JSON) and id, kept in MMKV. With no user stored, getUser returns an
 * empty UserBean.
 */
public class UserStore {
    private static final UserStore instance = new UserStore();

    private static final String KEY_USER = "user";
    private static final String KEY_USER_ID = "userId";

    private final Gson gson = new Gson();
    private MMKV mmkv;

    public static UserStore getInstance() {
        return instance;
    }

    public void init() {
        mmkv = MMKV.defaultMMKV();
    }

    public UserBean getUser() {
        String json = mmkv.decodeString(KEY_USER, "");
        // Returns a new object on each call, so changes only persist through setUser.
        return TextUtils.isEmpty(json) ? new UserBean() : gson.fromJson(json, UserBean.class);
    }

    public void setUser(UserBean user) {
        if (user == null) {
            // Null means removal, so getUser then falls back to an empty UserBean.
            mmkv.removeValueForKey(KEY_USER);
        } else {
            mmkv.encode(KEY_USER, gson.toJson(user));
        }
    }

    /**
     * Removes only the user JSON; the id stored under userId is kept.
     */
    public void clearUser() {
        setUser(null);
    }

    public String getUserId() {
        return mmkv.decodeString(KEY_USER_ID, "");
    }

    public void setUserId(String userId) {
        mmkv.encode(KEY_USER_ID, userId);
    }
}
