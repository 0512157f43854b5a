/*
 * Wraps a SettingsViewModel and re-exposes its five LiveData fields and four load methods, so a
 * screen observes and triggers settings requests through one object.
 */
package com.android.blackhole.settings;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.BaseViewModel;
import com.android.blackhole.bean.AboutBean;
import com.android.blackhole.bean.CheckAppBean;
import com.android.blackhole.bean.InitBean;
import com.android.blackhole.bean.LanguageBean;
import com.android.blackhole.network.ApiException;

import java.util.List;

public class SettingsViewModelHolder extends BaseViewModel<SettingsViewModel> {

    public MutableLiveData<InitBean> init;
    public MutableLiveData<List<LanguageBean>> languages;
    public MutableLiveData<CheckAppBean> checkApp;
    public MutableLiveData<ApiException> error;
    public MutableLiveData<AboutBean> about;

    /**
     * Each field aliases the model's LiveData object rather than a copy, so results and errors set
     * by the model reach observers here. model must already be non-null, and only the superclass
     * constructor runs before this body.
     */
    public SettingsViewModelHolder() {
        init = model.init;
        languages = model.languages;
        checkApp = model.checkApp;
        error = model.error;
        about = model.about;
    }

    /**
     * Results come back later through init and KvStore, not from this call.
     */
    public void loadInit() {
        model.loadInit();
    }

    public void loadLanguages() {
        model.loadLanguages();
    }

    public void loadCheckApp() {
        model.loadCheckApp();
    }

    public void loadAbout() {
        model.loadAbout();
    }

    @Override
    protected SettingsViewModel createModel() {
        return new SettingsViewModel();
    }
}
