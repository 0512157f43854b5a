/*
 * Declares two form-encoded coupon calls, one listing coupons filtered by a type field and one
 * redeeming a code, each wrapped in an Observable of BaseResponseBean. Factory hands ApiManager an
 * empty segment, so each annotation spells out the whole "coupon/..." path.
 */
package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.bean.CouponBean;
import com.android.blackhole.manager.ApiManager;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CouponApi {

    @FormUrlEncoded
    @POST("coupon/coupon_list")
    Observable<BaseResponseBean<List<CouponBean>>> listCoupons(@Field("type") String type);

    @FormUrlEncoded
    @POST("coupon/ex_coupon")
    Observable<BaseResponseBean<Void>> exchangeCoupon(@Field("code") String code);

    class Factory {

        public static CouponApi getInstance() {
            return ApiManager.getInstance().createService(CouponApi.class, "");
        }

    }

}
