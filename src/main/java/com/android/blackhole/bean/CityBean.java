/*
 * Gson-mapped city entry whose getters and setters both turn null into "", so city and cityId
 * never read as null.
 */
package com.android.blackhole.bean;

import com.google.gson.annotations.SerializedName;

public class CityBean extends BaseBean {
    private String city;
    /**
     * Gson writes this field directly from the key city_id, bypassing the setter, so a JSON null
     * is masked only by the getter.
     */
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("line_num")
    private int lineNum;

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public int getLineNum() {
        return lineNum;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId == null ? "" : cityId;
    }

    public void setLineNum(int lineNum) {
        this.lineNum = lineNum;
    }
}
