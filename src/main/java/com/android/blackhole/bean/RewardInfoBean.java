/*
 * Gson bean of one reward task; names become "" when null and the counts stay 0 when absent.
 */
package com.android.blackhole.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A reward task row: its names, the target count and how many are done.
 */
public class RewardInfoBean extends BaseBean {
    private String name;
    private int number;
    /**
     * SerializedName maps the JSON keys sub_name and read_num onto subName and readNum.
     */
    @SerializedName("sub_name")
    private String subName;
    @SerializedName("read_num")
    private int readNum;

    public String getName() {
        return name == null ? "" : name;
    }

    public int getNumber() {
        return number;
    }

    public String getSubName() {
        return subName == null ? "" : subName;
    }

    public int getReadNum() {
        return readNum;
    }
}
