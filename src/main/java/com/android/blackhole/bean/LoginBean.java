/*
 * Gson-mapped user record holding identity strings, a session string, several int counters and
 * flags, and a long vipTime. String getters and setters both map null to "". The int and long
 * fields stay 0 when their JSON key is absent.
 */
package com.android.blackhole.bean;

import com.google.gson.annotations.SerializedName;

public class LoginBean extends BaseBean {
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives, such as a String, a
     * map or null. Callers must check its type before use.
     */
    private Object avatar;
    @SerializedName("award_day")
    private int awardDay;
    @SerializedName("award_flag")
    private int awardFlag;
    private String email;
    @SerializedName("has_reg_day")
    private int hasRegDay;
    /**
     * The JSON key session is stored in mSession, which is reached through getmSession and
     * setmSession.
     */
    @SerializedName("session")
    private String mSession;
    @SerializedName("nick_name")
    private String nickName;
    private String rd;
    @SerializedName("try_duration")
    private int tryDuration;
    @SerializedName("try_flag")
    private int tryFlag;
    private int uid;
    private String username;
    /**
     * A long, so values beyond the int range still fit. This class does no unit or time conversion
     * on it.
     */
    @SerializedName("vip_time")
    private long vipTime;
    @SerializedName("yunque_show")
    private int yunqueShow;

    /**
     * Returned as is, possibly null, without the fallback the String getters have.
     */
    public Object getAvatar() {
        return avatar;
    }

    public int getAwardDay() {
        return awardDay;
    }

    public int getAwardFlag() {
        return awardFlag;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public int getHasRegDay() {
        return hasRegDay;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getRd() {
        return rd == null ? "" : rd;
    }

    public int getTryDuration() {
        return tryDuration;
    }

    public int getTryFlag() {
        return tryFlag;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public long getVipTime() {
        return vipTime;
    }

    public int getYunqueShow() {
        return yunqueShow;
    }

    public String getmSession() {
        return mSession == null ? "" : mSession;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public void setAwardDay(int awardDay) {
        this.awardDay = awardDay;
    }

    public void setAwardFlag(int awardFlag) {
        this.awardFlag = awardFlag;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    public void setHasRegDay(int hasRegDay) {
        this.hasRegDay = hasRegDay;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    public void setRd(String rd) {
        this.rd = rd == null ? "" : rd;
    }

    public void setTryDuration(int tryDuration) {
        this.tryDuration = tryDuration;
    }

    public void setTryFlag(int tryFlag) {
        this.tryFlag = tryFlag;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username == null ? "" : username;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public void setYunqueShow(int yunqueShow) {
        this.yunqueShow = yunqueShow;
    }

    /**
     * Maps null to "", so getmSession never returns null whichever path set the field.
     */
    public void setmSession(String mSession) {
        this.mSession = mSession == null ? "" : mSession;
    }
}
