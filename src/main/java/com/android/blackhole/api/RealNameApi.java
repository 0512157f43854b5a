/*
 * Declares the real-name endpoints, built with the "real/" segment: three field-less calls fetch a
 * nonce ticket, a sign ticket and an access token. submitRealNameCheck posts the id card, name,
 * order number, nonce string and result as form fields. Each call returns an Observable of
 * BaseResponseBean holding a TicketBean, an AccessTokenBean or no payload.
 */
package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.bean.AccessTokenBean;
import com.android.blackhole.bean.TicketBean;
import com.android.blackhole.manager.ApiManager;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RealNameApi {

    @POST("nonce_ticket")
    Observable<BaseResponseBean<TicketBean>> getNonceTicket();

    @FormUrlEncoded
    @POST("real_chk")
    Observable<BaseResponseBean<Void>> submitRealNameCheck(@Field("id_card") String idCard, @Field("name") String name, @Field("order_no") String orderNo, @Field("nonce_str") String nonceStr, @Field("result") String result);

    @POST("sign_ticket")
    Observable<BaseResponseBean<TicketBean>> getSignTicket();

    @POST("access_token")
    Observable<BaseResponseBean<AccessTokenBean>> getAccessToken();

    class Factory {

        public static RealNameApi getInstance() {
            return ApiManager.getInstance().createService(RealNameApi.class, "real/");
        }

    }

}
