package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.manager.ApiManager;

import e.a.l;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackApi {

    @FormUrlEncoded
    @POST("feedback")
    l<BaseResponseBean<Void>> submitFeedback(@Field("tag") String tag, @Field("linkman") String linkman, @Field("content") String content, @Field("props") String props);

    class Factory {

        public static FeedbackApi getInstance() {
            return ApiManager.getInstance().createService(FeedbackApi.class, "");
        }

    }

}
