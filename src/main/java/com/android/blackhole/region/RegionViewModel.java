/*
 * Declares region-screen LiveData fields for countries, cities, a line and a completion signal,
 * with no loading logic of its own.
 */
package com.android.blackhole.region;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.DefaultMvvmView;
import com.android.blackhole.bean.CityBean;
import com.android.blackhole.bean.CountryBean;
import com.android.blackhole.bean.LineBean;

import java.util.List;

public class RegionViewModel extends DefaultMvvmView {

    public MutableLiveData<List<CountryBean>> countries = new MutableLiveData<>();
    public MutableLiveData<List<CityBean>> cities = new MutableLiveData<>();
    public MutableLiveData<LineBean> line = new MutableLiveData<>();
    /**
     * Void allows only null, so any value set here is null and acts as a bare signal.
     */
    public MutableLiveData<Void> complete = new MutableLiveData<>();
}
