/*
 * Declares field-less POST calls for system data, built with the "system/" segment: about info,
 * init, the update check and the list of supported languages. Each result is a BaseResponseBean
 * emitted by an Observable, and with Retrofit's RxJava adapter no request is sent until something
 * subscribes.
 */
package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.bean.AboutBean;
import com.android.blackhole.bean.CheckAppBean;
import com.android.blackhole.bean.InitBean;
import com.android.blackhole.bean.LanguageBean;
import com.android.blackhole.manager.ApiManager;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface SystemApi {

    @POST("get_about")
    Observable<BaseResponseBean<AboutBean>> getAbout();

    @POST("init")
    Observable<BaseResponseBean<InitBean>> init();

    @POST("update")
    Observable<BaseResponseBean<CheckAppBean>> checkUpdate();

    @POST("support_language")
    Observable<BaseResponseBean<List<LanguageBean>>> getSupportedLanguages();

    class Factory {

        public static SystemApi getInstance() {
            return ApiManager.getInstance().createService(SystemApi.class, "system/");
        }

    }

}
