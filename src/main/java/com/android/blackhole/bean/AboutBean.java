/*
 * Gson bean of the about reply; every getter returns an empty value in place of null.
 */
package com.android.blackhole.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of system/get_about: a list of name/value rows, each with an optional URL.
 */
public class AboutBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        // A missing list yields a new empty list on each call, so items added to it are not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private String value;
        private String url;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }
    }
}
