package com.android.blackhole.region;

import androidx.lifecycle.m;

import com.android.blackhole.base.mvvm.DefaultMvvmView;
import com.android.blackhole.bean.CityBean;
import com.android.blackhole.bean.CountryBean;
import com.android.blackhole.bean.LineBean;

import java.util.List;

/**
 * Declares holders only. No method in this class sets any of them.
 */
public class RegionViewModel extends DefaultMvvmView {

    public m<List<CountryBean>> countries = new m<>();
    public m<List<CityBean>> cities = new m<>();
    public m<LineBean> line = new m<>();
    public m<Void> complete = new m<>();
}
