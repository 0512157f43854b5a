/*
 * Wraps a RegionViewModel created by createModel and exposes nothing beyond the model held by the
 * base class.
 */
package com.android.blackhole.region;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.BaseViewModel;
import com.android.blackhole.bean.CityBean;
import com.android.blackhole.bean.CountryBean;
import com.android.blackhole.bean.LineBean;

import java.util.List;

public class RegionViewModelHolder extends BaseViewModel<RegionViewModel> {

    /**
     * Reading model here needs it to be non-null already, and only the superclass constructor runs
     * before this body.
     */
    public RegionViewModelHolder() {
        // The model's live data is read here but not kept.
        MutableLiveData<List<CountryBean>> countries = model.countries;
        MutableLiveData<List<CityBean>> cities = model.cities;
        MutableLiveData<LineBean> line = model.line;
        MutableLiveData<Void> complete = model.complete;
    }

    @Override
    protected RegionViewModel createModel() {
        return new RegionViewModel();
    }
}
