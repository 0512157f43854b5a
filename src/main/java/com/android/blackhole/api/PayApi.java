/*
 * Declares one field-less POST to "get_pay_type" that emits a list of PayModelBean entries inside
 * a BaseResponseBean; Factory builds the proxy via ApiManager with the "order/" segment.
 */
package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.bean.PayModelBean;
import com.android.blackhole.manager.ApiManager;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface PayApi {

    @POST("get_pay_type")
    Observable<BaseResponseBean<List<PayModelBean>>> getPayTypes();

    class Factory {

        public static PayApi getInstance() {
            return ApiManager.getInstance().createService(PayApi.class, "order/");
        }

    }

}
