/*
 * Holds two lists of ServerLineBean in the fields yingyin and youxi.
 */
package com.android.blackhole.bean;

import java.util.ArrayList;
import java.util.List;

public class LineBean extends BaseBean {
    private List<ServerLineBean> yingyin;
    private List<ServerLineBean> youxi;

    /**
     * Each getter returns a new empty list when its field is null. That list is not stored, so
     * additions to it are dropped.
     */
    public List<ServerLineBean> getYingyin() {
        return yingyin == null ? new ArrayList<>() : yingyin;
    }

    public List<ServerLineBean> getYouxi() {
        return youxi == null ? new ArrayList<>() : youxi;
    }

    public void setYingyin(List<ServerLineBean> yingyin) {
        this.yingyin = yingyin;
    }

    public void setYouxi(List<ServerLineBean> youxi) {
        this.youxi = youxi;
    }
}
