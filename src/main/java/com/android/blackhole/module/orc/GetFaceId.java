/*
 * Plain public-field holders for the request and the reply, plus one static helper that posts the
 * first and passes the parsed second to the caller's callback. The helper does not look at code,
 * so callers must check it before reading result.
 */
package com.android.blackhole.module.orc;

import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

/**
 * The face-id request of the real-name check: the parameters go as a JSON body, and the JSON reply
 * carries code ("0" = ok), msg and result.faceId.
 */
public class GetFaceId {

    public static class GetFaceIdParam {
        public String webankAppId;
        public String orderNo;
        public String name;
        public String idNo;
        public String userId;
        public String version;
        public String sign;
        public String nonce;
    }

    public static class GetFaceIdResponse {
        public String code;
        public String msg;
        public String bizSeqNo;
        public Result result;
    }

    public static class Result {
        public String bizSeqNo;
        public String orderNo;
        public String faceId;
    }

    public static void requestExec(WeOkHttp client, String url, GetFaceIdParam param, WeReq.Callback<GetFaceIdResponse> callback) {
        client.post(url).bodyJson(param).execute(GetFaceIdResponse.class, callback);
    }
}
