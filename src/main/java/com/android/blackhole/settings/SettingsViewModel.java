/*
 * Loads app-wide data from SystemApi and publishes each result into a public MutableLiveData:
 * startup init data, supported languages, an update check and about info. Every load subscribes on
 * the io scheduler, observes on the main thread and lets a BaseObserver's onData set the matching
 * field. loadInit also stores its result in KvStore and opens a user-tip dialog on an API error.
 * loadCheckApp and loadAbout route API errors into the shared error field, while loadLanguages
 * keeps the base handling.
 */
package com.android.blackhole.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.DefaultMvvmView;
import com.android.blackhole.bean.AboutBean;
import com.android.blackhole.bean.CheckAppBean;
import com.android.blackhole.bean.InitBean;
import com.android.blackhole.bean.LanguageBean;
import com.android.blackhole.common.GoCode;
import com.android.blackhole.network.ApiException;
import com.android.blackhole.network.RxTransformers;
import com.android.blackhole.api.SystemApi;
import com.android.blackhole.observer.BaseObserver;
import com.android.blackhole.manager.KvStore;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SettingsViewModel extends DefaultMvvmView {

    public MutableLiveData<InitBean> init = new MutableLiveData<>();
    public MutableLiveData<List<LanguageBean>> languages = new MutableLiveData<>();
    public MutableLiveData<CheckAppBean> checkApp = new MutableLiveData<>();
    public MutableLiveData<AboutBean> about = new MutableLiveData<>();
    /**
     * Both loadCheckApp and loadAbout write here, so the value alone does not say which request
     * failed, and a later failure replaces an earlier one.
     */
    public MutableLiveData<ApiException> error = new MutableLiveData<>();

    public void loadInit() {
        SystemApi.Factory.getInstance().init()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<InitBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(InitBean initBean) {
                // The bean is stored before init is set, so an observer that reacts to init and
                // then reads KvStore finds the same bean.
                KvStore.getInstance().setInitBean(initBean);
                init.setValue(initBean);
            }

            @Override
            public void handleApiError(ApiException e) {
                // The base error handling runs first, then the dialog opens on whichever activity
                // is on top. The cast requires that activity to be a FragmentActivity, otherwise
                // it throws ClassCastException.
                super.handleApiError(e);
                GoCode.goUserTipDialog((FragmentActivity) ActivityUtils.getTopActivity());
            }
        });
    }

    public void loadLanguages() {
        SystemApi.Factory.getInstance().getSupportedLanguages()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<List<LanguageBean>>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(List<LanguageBean> list) {
                // Each successful reply replaces the whole list, and failures fall to
                // BaseObserver's default handling.
                languages.setValue(list);
            }
        });
    }

    public void loadCheckApp() {
        SystemApi.Factory.getInstance().checkUpdate()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<CheckAppBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(CheckAppBean bean) {
                checkApp.setValue(bean);
            }

            @Override
            public void handleApiError(ApiException e) {
                // There is no call to super, so the base error handling is replaced by publishing
                // the exception for the screen to react to.
                error.setValue(e);
            }
        });
    }

    public void loadAbout() {
        SystemApi.Factory.getInstance().getAbout()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<AboutBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(AboutBean bean) {
                about.setValue(bean);
            }

            @Override
            public void handleApiError(ApiException e) {
                // This is the same error field loadCheckApp uses, so observers of error react to
                // failures of either request.
                error.setValue(e);
            }
        });
    }
}
