package com.android.blackhole.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.m;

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

import java.util.List;

/**
 * Loads app setup data. checkApp and about share one error holder, so a published error alone does
 * not tell which request failed.
 */
public class SettingsViewModel extends DefaultMvvmView {

    public m<InitBean> init = new m<>();
    public m<List<LanguageBean>> languages = new m<>();
    public m<CheckAppBean> checkApp = new m<>();
    public m<AboutBean> about = new m<>();
    public m<ApiException> error = new m<>();

    public void loadInit() {
        SystemApi.Factory.getInstance().init()
        .subscribeOn(e.a.f0.a.b())
        .observeOn(e.a.x.b.a.a())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<InitBean>() {
            @Override
            public void onStart(e.a.y.b b) {

            }

            // The bean is stored before init is set, so code reacting to init already finds it in
            // the store.
            @Override
            public void onData(InitBean initBean) {
                KvStore.getInstance().setInitBean(initBean);
                init.setValue(initBean);
            }

            // Runs the base handling first, then opens the user tip dialog. init is not set on
            // failure.
            @Override
            public void handleApiError(ApiException e) {
                super.handleApiError(e);
                // The cast throws ClassCastException if the returned object is not a
                // FragmentActivity.
                GoCode.goUserTipDialog((FragmentActivity) ActivityUtils.getTopActivity());
            }
        });
    }

    public void loadLanguages() {
        SystemApi.Factory.getInstance().getSupportedLanguages()
        .subscribeOn(e.a.f0.a.b())
        .observeOn(e.a.x.b.a.a())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<List<LanguageBean>>() {
            @Override
            public void onStart(e.a.y.b b) {

            }

            // Uses the base error handling. languages is set only on success.
            @Override
            public void onData(List<LanguageBean> list) {
                languages.setValue(list);
            }
        });
    }

    public void loadCheckApp() {
        SystemApi.Factory.getInstance().checkUpdate()
        .subscribeOn(e.a.f0.a.b())
        .observeOn(e.a.x.b.a.a())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<CheckAppBean>() {
            @Override
            public void onStart(e.a.y.b b) {

            }

            @Override
            public void onData(CheckAppBean bean) {
                checkApp.setValue(bean);
            }

            // Does not call the base handling. The error is only written to error.
            @Override
            public void handleApiError(ApiException e) {
                error.setValue(e);
            }
        });
    }

    public void loadAbout() {
        SystemApi.Factory.getInstance().getAbout()
        .subscribeOn(e.a.f0.a.b())
        .observeOn(e.a.x.b.a.a())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<AboutBean>() {
            @Override
            public void onStart(e.a.y.b b) {

            }

            @Override
            public void onData(AboutBean bean) {
                about.setValue(bean);
            }

            @Override
            public void handleApiError(ApiException e) {
                error.setValue(e);
            }
        });
    }
}
