/*
 * Gson bean of one pay type; string getters turn null into "".
 */
package com.android.blackhole.bean;

/**
 * A pay type from order/get_pay_type. select is client state.
 */
public class PayModelBean extends BaseBean {
    private String code;
    private String img;
    private String name;
    /**
     * false unless the reply carries a select field; setSelect changes it afterwards.
     */
    private boolean select;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
