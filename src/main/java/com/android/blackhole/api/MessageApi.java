/*
 * Declares message calls built with an empty ApiManager segment: the FAQ list, a paged message
 * list and an active popup. Only getMessageList is form-encoded, and Retrofit sends its page and
 * pre_page ints as decimal strings; the other two post no fields. All results arrive as
 * Observables of BaseResponseBean.
 */
package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.bean.ExpireBean;
import com.android.blackhole.bean.IssueBean;
import com.android.blackhole.bean.NoticeBean;
import com.android.blackhole.manager.ApiManager;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApi {

    @POST("article/get_faq")
    Observable<BaseResponseBean<List<IssueBean>>> getFaq();

    @FormUrlEncoded
    @POST("msg/msg_list")
    Observable<BaseResponseBean<NoticeBean>> getMessageList(@Field("code") String code, @Field("page") int page, @Field("pre_page") int pre_page);

    @POST("msg/active_popup")
    Observable<BaseResponseBean<ExpireBean>> getActivePopup();

    class Factory {

        public static MessageApi getInstance() {
            return ApiManager.getInstance().createService(MessageApi.class, "");
        }

    }

}
