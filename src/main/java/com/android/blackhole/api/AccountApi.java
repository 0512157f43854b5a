/*
 * Declares the account endpoints as a Retrofit interface: registration, password login, device
 * login, log-off, account check and code requests. Form-encoded methods send their @Field
 * arguments as an application/x-www-form-urlencoded body, while logOff posts no fields. Every call
 * returns an Observable whose BaseResponseBean carries either the typed payload or Void when none
 * is expected, and Factory obtains the implementation from ApiManager.
 */
package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.bean.LoginBean;
import com.android.blackhole.bean.VipTimeBean;
import com.android.blackhole.manager.ApiManager;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountApi {

    @FormUrlEncoded
    @POST("reg")
    Observable<BaseResponseBean<Void>> register(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponseBean<LoginBean>> login(@Field("username") String username, @Field("password") String password);

    @POST("log_off")
    Observable<BaseResponseBean<Void>> logOff();

    @FormUrlEncoded
    @POST("chk_account_v3")
    Observable<BaseResponseBean<VipTimeBean>> checkAccount(@Field("server_sn") String serverSn);

    @FormUrlEncoded
    @POST("get_code")
    Observable<BaseResponseBean<Void>> requestCode(@Field("type") String type, @Field("account") String account);

    @FormUrlEncoded
    @POST("device_login")
    Observable<BaseResponseBean<LoginBean>> deviceLogin(@Field("client_id") String clientId, @Field("origin") String origin);

    class Factory {

        /**
         * Delegates to ApiManager.createService on every call, passing this interface and the
         * "account/" segment.
         */
        public static AccountApi getInstance() {
            return ApiManager.getInstance().createService(AccountApi.class, "account/");
        }

    }

}
