/*
 * Holds one record of String and int fields with plain getters and setters. Each String getter
 * returns "" in place of null, so callers can compare or display a value without a null check. The
 * setters store the argument unchanged, so a null survives in the field and is masked only on
 * read. The int fields id and version are 0 until they are set.
 */
package com.android.blackhole.bean;

public class CheckAppBean extends BaseBean {
    private String content;
    private String force;
    private int id;
    private String name;
    private String param;
    private String remark;
    private String show_date;
    private String size;
    private String sn;
    private String target;
    private String url;
    /**
     * Unlike version_show, this is an int, so it can be compared as a number. An unset value reads
     * as 0.
     */
    private int version;
    private String version_show;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getForce() {
        return force == null ? "" : force;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getParam() {
        return param == null ? "" : param;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    /**
     * Returned as raw text; no date parsing happens here.
     */
    public String getShow_date() {
        return show_date == null ? "" : show_date;
    }

    /**
     * Kept as a String, not a number, so any unit or formatting passes through untouched.
     */
    public String getSize() {
        return size == null ? "" : size;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public String getTarget() {
        return target == null ? "" : target;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public int getVersion() {
        return version;
    }

    public String getVersion_show() {
        return version_show == null ? "" : version_show;
    }

    /**
     * Setters do no null mapping: after setContent(null), getContent() still yields "".
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersion_show(String version_show) {
        this.version_show = version_show;
    }
}
