/*
 * Declares one call that posts an empty body to "get_line_v3" and emits a LineBean inside a
 * BaseResponseBean; Factory builds it through ApiManager with the "server/" segment.
 */
package com.android.blackhole.api;

import com.android.blackhole.base.BaseResponseBean;
import com.android.blackhole.bean.LineBean;
import com.android.blackhole.manager.ApiManager;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface LineApi {

    @POST("get_line_v3")
    Observable<BaseResponseBean<LineBean>> getLines();

    class Factory {

        public static LineApi getInstance() {
            return ApiManager.getInstance().createService(LineApi.class, "server/");
        }

    }

}
