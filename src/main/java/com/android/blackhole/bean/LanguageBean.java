/*
 * Selectable language entry, filled through its constructor, that pairs a display name with a code
 * and an isSelect flag.
 */
package com.android.blackhole.bean;

public class LanguageBean extends BaseBean {
    private String name;
    private boolean isSelect;
    private String code;

    /**
     * Does no null mapping, and neither do the setters. getName and getCode return "" when a null
     * was stored.
     */
    public LanguageBean(String name, boolean isSelect, String code) {
        this.name = name;
        this.isSelect = isSelect;
        this.code = code;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
