package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.bean.AboutBean;
import com.android.blackhole.bean.CheckAppBean;
import com.android.blackhole.bean.InitBean;
import com.android.blackhole.bean.LanguageBean;
import com.android.blackhole.manager.ApiManager;

import e.a.l;

import java.util.List;

import retrofit2.http.POST;

public interface SystemApi {

    @POST("get_about")
    l<BaseResponseBean<AboutBean>> getAbout();

    @POST("init")
    l<BaseResponseBean<InitBean>> init();

    @POST("update")
    l<BaseResponseBean<CheckAppBean>> checkUpdate();

    @POST("support_language")
    l<BaseResponseBean<List<LanguageBean>>> getSupportedLanguages();

    class Factory {

        public static SystemApi getInstance() {
            return ApiManager.getInstance().createService(SystemApi.class, "system/");
        }

    }

}
