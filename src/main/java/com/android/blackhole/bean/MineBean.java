/*
 * Menu entry built in code rather than parsed from a reply.
 */
package com.android.blackhole.bean;

/**
 * One drawer menu entry: its id, icon resource and label.
 */
public class MineBean extends BaseBean {
    private int id;
    private int res;
    private String name;

    /**
     * Values are stored as given; only name is guarded, getName returning "" for null.
     */
    public MineBean(int id, int res, String name) {
        this.id = id;
        this.res = res;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
