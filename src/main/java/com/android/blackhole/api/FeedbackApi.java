/*
 * Declares a single form-encoded call that posts the tag, linkman, content and props fields to
 * "feedback" and yields an Observable whose BaseResponseBean has no payload. Factory builds it
 * through ApiManager with an empty segment.
 */
package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.manager.ApiManager;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackApi {

    @FormUrlEncoded
    @POST("feedback")
    Observable<BaseResponseBean<Void>> submitFeedback(@Field("tag") String tag, @Field("linkman") String linkman, @Field("content") String content, @Field("props") String props);

    class Factory {

        public static FeedbackApi getInstance() {
            return ApiManager.getInstance().createService(FeedbackApi.class, "");
        }

    }

}
