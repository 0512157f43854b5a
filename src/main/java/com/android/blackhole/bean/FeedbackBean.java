/*
 * Selectable issue entry built by its constructor, holding an int id, issue text and an isSelect
 * flag.
 */
package com.android.blackhole.bean;

public class FeedbackBean extends BaseBean {
    private int id;
    private String issue;
    private boolean isSelect;

    /**
     * Stores issue as given, so a null here is kept and masked only by getIssue. setIssue instead
     * converts null to "" on write.
     */
    public FeedbackBean(int id, String issue, boolean isSelect) {
        this.id = id;
        this.issue = issue;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public String getIssue() {
        return issue == null ? "" : issue;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIssue(String issue) {
        this.issue = issue == null ? "" : issue;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
