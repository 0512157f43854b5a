/*
 * Gson-mapped coupon with five String fields, all kept non-null on read and on write. Getters
 * return "" for a null field, and setters turn a null argument into "". expireTime comes from the
 * JSON key expire_time and stays text, with no date parsing.
 */
package com.android.blackhole.bean;

import com.google.gson.annotations.SerializedName;

public class CouponBean extends BaseBean {
    private String code;
    @SerializedName("expire_time")
    private String expireTime;
    private String name;
    /**
     * type and value are both Strings, so the caller must parse any numeric amount.
     */
    private String type;
    private String value;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime == null ? "" : expireTime;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }
}
