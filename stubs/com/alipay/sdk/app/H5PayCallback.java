// Stand-in for the Alipay SDK's H5PayCallback (alipaysdk-android does not resolve from Maven Central),
// written from this app's callers: MemberActivity implements onPayResult.
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
