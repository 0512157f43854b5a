package com.android.blackhole.region;

import androidx.lifecycle.m;

import com.android.blackhole.base.mvvm.BaseViewModel;
import com.android.blackhole.bean.CityBean;
import com.android.blackhole.bean.CountryBean;
import com.android.blackhole.bean.LineBean;

import java.util.List;

/**
 * Exposes no fields or loaders of its own. It only builds and keeps the model.
 */
public class RegionViewModelHolder extends BaseViewModel<RegionViewModel> {

    public RegionViewModelHolder() {
        // The model's live data is read here but not kept.
        m<List<CountryBean>> countries = model.countries;
        m<List<CityBean>> cities = model.cities;
        m<LineBean> line = model.line;
        m<Void> complete = model.complete;
    }

    /**
     * Each call gives a new model with its own holders.
     */
    @Override
    protected RegionViewModel createModel() {
        return new RegionViewModel();
    }
}
