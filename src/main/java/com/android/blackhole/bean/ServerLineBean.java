/*
 * Gson bean of one server line; both getters return "" instead of null.
 */
package com.android.blackhole.bean;

/**
 * One server line: its display name and sn.
 */
public class ServerLineBean extends BaseBean {
    private String name;
    private String sn;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }
}
