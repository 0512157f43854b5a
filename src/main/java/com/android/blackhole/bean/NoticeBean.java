/*
 * Page of MessageBean items with total and total_page counts. Both ints read as 0 when they are
 * never set.
 */
package com.android.blackhole.bean;

import java.util.ArrayList;
import java.util.List;

public class NoticeBean extends BaseBean {
    private List<MessageBean> list;
    private int total;
    private int total_page;

    /**
     * A null list yields a fresh empty list that is not kept. Callers can iterate over it safely,
     * but items added to it do not reach the bean.
     */
    public List<MessageBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public int getTotal() {
        return total;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
