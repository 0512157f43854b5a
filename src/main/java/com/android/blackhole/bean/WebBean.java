/*
 * Title and URL pair built in code.
 */
package com.android.blackhole.bean;

/**
 * A page to show: its title and URL.
 */
public class WebBean extends BaseBean {
    private String title;
    private String content;

    /**
     * Values are stored as given; the getters turn null into "".
     */
    public WebBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
}
