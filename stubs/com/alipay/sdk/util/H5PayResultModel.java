// Stand-in for the Alipay SDK's H5PayResultModel (alipaysdk-android does not resolve from Maven Central),
// written from this app's callers: MemberActivity reads getResultCode().
package com.alipay.sdk.util;

public class H5PayResultModel {
    private final String resultCode;

    public H5PayResultModel(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return resultCode;
    }
}
