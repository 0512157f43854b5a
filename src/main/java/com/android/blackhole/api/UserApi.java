/*
 * Declares two calls built with the "users/" segment. resetPassword form-posts a code, account and
 * new password and returns no payload, while getUserInfo posts no fields and emits a UserBean.
 * Both come wrapped in a BaseResponseBean inside an Observable created by ApiManager.
 */
package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.bean.UserBean;
import com.android.blackhole.manager.ApiManager;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {

    @FormUrlEncoded
    @POST("reset_pass")
    Observable<BaseResponseBean<Void>> resetPassword(@Field("code") String code, @Field("account") String account, @Field("password") String password);

    @POST("get_info")
    Observable<BaseResponseBean<UserBean>> getUserInfo();

    class Factory {

        public static UserApi getInstance() {
            return ApiManager.getInstance().createService(UserApi.class, "users/");
        }
    }
}
