/*
 * Gson-mapped record of button, image and jump-link strings plus a boolean mark. Several fields
 * read snake_case JSON keys through SerializedName. Getters return "" for null, while setters
 * store their arguments unchanged.
 */
package com.android.blackhole.bean;

import com.google.gson.annotations.SerializedName;

public class ExpireBean extends BaseBean {
    @SerializedName("btn_name")
    private String btnName;
    @SerializedName("btn_show")
    private String btnShow;
    @SerializedName("btn_url")
    private String btnUrl;
    private String img;
    /**
     * isActive and isClosed are Strings, not booleans, so callers compare their text. An absent
     * key reads as "".
     */
    @SerializedName("is_active")
    private String isActive;
    @SerializedName("is_closed")
    private String isClosed;
    @SerializedName("jump_title")
    private String jumpTitle;
    @SerializedName("jump_url")
    private String jumpUrl;
    /**
     * Has no SerializedName, so Gson maps it by the key mark. A missing key leaves it false.
     */
    private boolean mark;

    public String getBtnName() {
        return btnName == null ? "" : btnName;
    }

    public String getBtnShow() {
        return btnShow == null ? "" : btnShow;
    }

    public String getBtnUrl() {
        return btnUrl == null ? "" : btnUrl;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getIsActive() {
        return isActive == null ? "" : isActive;
    }

    public String getIsClosed() {
        return isClosed == null ? "" : isClosed;
    }

    public String getJumpTitle() {
        return jumpTitle == null ? "" : jumpTitle;
    }

    public String getJumpUrl() {
        return jumpUrl == null ? "" : jumpUrl;
    }

    public boolean isMark() {
        return mark;
    }

    /**
     * Setters keep null as given. The getters, not the stored fields, supply the "" fallback, so a
     * direct field read inside this class can still see null.
     */
    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setBtnShow(String btnShow) {
        this.btnShow = btnShow;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsClosed(String isClosed) {
        this.isClosed = isClosed;
    }

    public void setJumpTitle(String jumpTitle) {
        this.jumpTitle = jumpTitle;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }
}
