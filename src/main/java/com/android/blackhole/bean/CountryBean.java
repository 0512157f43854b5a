/*
 * Gson-mapped country entry that nests its cities as CityBean objects, along with an addTime and a
 * selection flag. String getters and setters map null to "". getCityList hands back a fresh empty
 * list when no list is set.
 */
package com.android.blackhole.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CountryBean extends BaseBean {
    private long addTime;
    @SerializedName("city_list")
    private List<CityBean> cityList;
    private String country;
    @SerializedName("country_id")
    private String countryId;
    /**
     * Has no SerializedName, so Gson maps it under its own name, isSelect.
     */
    private boolean isSelect;
    @SerializedName("national_flag")
    private String nationalFlag;

    public long getAddTime() {
        return addTime;
    }

    /**
     * The empty fallback list is new on each call and is not stored, so items added to it are
     * lost. Call setCityList to attach a list.
     */
    public List<CityBean> getCityList() {
        return cityList == null ? new ArrayList<>() : cityList;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getCountryId() {
        return countryId == null ? "" : countryId;
    }

    public String getNationalFlag() {
        return nationalFlag == null ? "" : nationalFlag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    /**
     * Stores the given list reference as is, null included.
     */
    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public void setCountry(String country) {
        this.country = country == null ? "" : country;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId == null ? "" : countryId;
    }

    public void setNationalFlag(String nationalFlag) {
        this.nationalFlag = nationalFlag == null ? "" : nationalFlag;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
