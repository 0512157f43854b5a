/*
 * Gson-mapped message with an id, title, text, status and a createTime counted in seconds. getTime
 * formats createTime into a yyyy-MM-dd date string.
 */
package com.android.blackhole.bean;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MessageBean extends BaseBean {
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("device_os")
    private String deviceOs;
    private int id;
    private String oem;
    private int status;
    private String text;
    private String time;
    private String title;
    private int uid;

    public long getCreateTime() {
        return createTime;
    }

    public String getDeviceOs() {
        return deviceOs == null ? "" : deviceOs;
    }

    public int getId() {
        return id;
    }

    public String getOem() {
        return oem == null ? "" : oem;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    /**
     * Multiplies createTime by 1000 to get milliseconds, then formats them with the device's
     * default locale and time zone. For example, createTime 86400 gives 86400000 ms, which reads
     * 1970-01-02 in UTC. A new SimpleDateFormat per call avoids sharing that class across threads,
     * since it is not thread-safe. An unset createTime of 0 formats as the epoch date.
     */
    public String getTime() {
        return TimeUtils.millis2String(createTime * 1000L, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getUid() {
        return uid;
    }

    /**
     * Expected in seconds, since getTime scales it by 1000.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs == null ? "" : deviceOs;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOem(String oem) {
        this.oem = oem == null ? "" : oem;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
