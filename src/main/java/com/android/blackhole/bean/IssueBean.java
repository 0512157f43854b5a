/*
 * Plain issue record with an id, title and content. It does not extend BaseBean, so it is neither
 * observable nor Serializable.
 */
package com.android.blackhole.bean;

public class IssueBean {
    private String content;
    private int id;
    private String title;

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Keeps null as given, whereas setTitle maps null to "".
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }
}
