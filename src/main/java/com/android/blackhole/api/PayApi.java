package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.bean.PayModelBean;
import com.android.blackhole.manager.ApiManager;

import e.a.l;

import java.util.List;

import retrofit2.http.POST;

public interface PayApi {

    @POST("get_pay_type")
    l<BaseResponseBean<List<PayModelBean>>> getPayTypes();

    class Factory {

        public static PayApi getInstance() {
            return ApiManager.getInstance().createService(PayApi.class, "order/");
        }

    }

}
