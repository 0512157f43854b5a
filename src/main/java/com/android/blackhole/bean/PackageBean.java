/*
 * Gson bean of one package; string getters return "" for null, so comparing getDefaults() with "1"
 * never throws.
 */
package com.android.blackhole.bean;

/**
 * A membership package row. select is client state; defaults "1" marks the package whose content
 * is shown.
 */
public class PackageBean extends BaseBean {
    private String name;
    private String price;
    private String content;
    private String defaults;
    /**
     * false unless the reply carries a select field; setSelect is the only other way it changes.
     */
    private boolean select;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getDefaults() {
        return defaults == null ? "" : defaults;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
