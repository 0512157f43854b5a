/*
 * Runs a real-name check through face verification as a chain of callbacks. initView sets up the
 * HTTP client, shows a loading dialog and registers observers on the TicketViewModelHolder.
 * Submitting then drives the chain: checkOnId validates name and ID number and requests a sign
 * ticket. Its observer signs a request for a faceId. A good faceId triggers a nonce-ticket load,
 * whose observer signs again and opens the face SDK. A successful scan calls submit, and the
 * complete observer finishes the screen. Name, ID, nonce and faceId travel between these steps in
 * fields, and every failure branch closes the dialog.
 */
package com.android.blackhole.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.blackhole.R;
import com.android.blackhole.base.BaseActivity;
import com.android.blackhole.bean.AccessTokenBean;
import com.android.blackhole.bean.TicketBean;
import com.android.blackhole.common.CommConfig;
import com.android.blackhole.databinding.AbstractLoginBinding;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.manager.UserStore;
import com.android.blackhole.ticket.TicketViewModelHolder;
import com.android.blackhole.module.orc.GetFaceId;
import com.android.blackhole.module.orc.IdentifyCardValidate;
import com.android.blackhole.util.SignUtil;
import com.android.blackhole.util.TokenCodec;
import com.android.blackhole.view.LoadingDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;
import com.webank.mbank.wehttp2.WeConfig;
import com.webank.mbank.wehttp2.WeLog;
import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;
import java.util.ArrayList;

public class RealNameAuthActivity extends BaseActivity<AbstractLoginBinding> {
    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, RealNameAuthActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Single holder whose load calls and submit start each stage; its observed fields carry the
     * results back to this activity.
     */
    private final TicketViewModelHolder real = new TicketViewModelHolder();

    /**
     * One client for the faceId request, configured in initHttp before any request is made.
     */
    private final WeOkHttp myOkHttp = new WeOkHttp();
    /**
     * The same order number from CommConfig is used for the faceId request, the SDK input and the
     * final submit.
     */
    private final String mOrderNo = CommConfig.TENCENT_RZ_ORDER;
    /**
     * Written only by a successful faceId response and read by openCloudFaceService, so it must be
     * set before the nonce-ticket stage runs.
     */
    private String mFaceId;
    // A fresh random nonce for each verification, shared by its signatures, requests and submit.
    private String mNonce = TokenCodec.randomString(32);
    /**
     * mName and mId are filled by checkOnId and reused unchanged by the faceId request and submit.
     */
    private String mName;
    private String mId;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener listener = (View view) -> onButtonClick(view);

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.rlTitle);
        binding.titleView.titleText.setText("实名认证");
        binding.titleView.leftImage.setOnClickListener(listener);
        binding.submitText.setOnClickListener(listener);

        initHttp();

        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        // This load is issued before the accessToken observer is attached below; closing the
        // dialog depends on the value still reaching that later observer.
        real.loadAccessToken();

        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 8);

        // These four calls only attach observers; nothing is requested until the user taps submit.
        fetchAccessToken();
        getSignTicket();
        getNonceTicket();
        realCheck();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_real_face;
    }

    private void fetchAccessToken() {
        // Only registers the observer; the token data itself is not used beyond closing the
        // dialog.
        real.accessToken.observe(this, this::onAccessTokenReceived);
    }

    private void getSignTicket() {
        // Only registers the observer; the sign-ticket request itself is made at the end of
        // checkOnId.
        real.ticket.observe(this, this::getFaceIdWithTicket);
    }

    private void getNonceTicket() {
        // Only registers the observer; the nonce-ticket load is started from the faceId success
        // branch.
        real.ticketStatus.observe(this, this::openFaceWithTicket);
    }

    private void realCheck() {
        real.complete.observe(this, this::onRealNameCheckSuccess);
    }

    /**
     * 获取 accessToken 成功
     *
     * @param accessTokenBean 获取 accessToken 成功的数据
     */
    private void onAccessTokenReceived(AccessTokenBean accessTokenBean) {
        // Closes the dialog opened in initView; the bean is not read.
        loadingDialog.dismiss();
    }

    /**
     * 拿到 sign_ticket 令牌成功，获取 face_id
     *
     * @param ticketBean 获取到的 sign_ticket 令牌数据
     */
    private void getFaceIdWithTicket(TicketBean ticketBean) {
        // Sign inputs are app id, user id, nonce and version "1.0.0", the same values sent in the
        // faceId request, so a change here must be mirrored in getFaceId.
        ArrayList<String> signParams = new ArrayList<>();
        signParams.add(KvStore.getInstance().getInitBean().getRealAppid());
        signParams.add(UserStore.getInstance().getUserId());
        signParams.add(mNonce);
        signParams.add("1.0.0");
        String signValue = SignUtil.sign(signParams, ticketBean.getTicket());
        getFaceId(signValue);
    }

    /**
     * 拿到 nonce_ticket 令牌成功，打开刷脸界面
     *
     * @param ticketBean 获取到的 nonce_ticket 令牌数据
     */
    private void openFaceWithTicket(TicketBean ticketBean) {
        // Same four inputs as getFaceIdWithTicket but signed with the nonce ticket; this signature
        // goes to the SDK, not to the faceId request.
        ArrayList<String> signParams = new ArrayList<>();
        signParams.add(KvStore.getInstance().getInitBean().getRealAppid());
        signParams.add(UserStore.getInstance().getUserId());
        signParams.add(mNonce);
        signParams.add("1.0.0");
        String signValue = SignUtil.sign(signParams, ticketBean.getTicket());
        openCloudFaceService(FaceVerifyStatus.Mode.GRADE, signValue);
    }

    /**
     * 实名认证成功
     *
     * @param unused 实名认证成功的数据
     */
    private void onRealNameCheckSuccess(Void unused) {
        // Posts "update_user_info" so bus subscribers can refresh the user data, then closes the
        // screen.
        ToastUtils.t("认证成功");
        BusUtils.post("update_user_info", "success");
        finish();
    }

    private void initHttp() {
        WeConfig configBuilder = myOkHttp.config();
        configBuilder.timeout(20L, 20L, 20L);
        // Body-level logging writes full requests and responses, including name and ID number, to
        // the log.
        configBuilder.log(WeLog.Level.BODY);
    }

    private void getFaceId(String signValue) {
        GetFaceId.GetFaceIdParam getFaceIdParam = new GetFaceId.GetFaceIdParam();
        getFaceIdParam.orderNo = mOrderNo;
        getFaceIdParam.webankAppId = KvStore.getInstance().getInitBean().getRealAppid();
        getFaceIdParam.version = "1.0.0";
        getFaceIdParam.userId = UserStore.getInstance().getUserId();
        getFaceIdParam.nonce = mNonce;
        getFaceIdParam.sign = signValue;
        getFaceIdParam.name = mName;
        getFaceIdParam.idNo = mId;
        // Sends every field set above to the URL from the face_id_url string resource.
        GetFaceId.requestExec(myOkHttp, getString(R.string.face_id_url),
                getFaceIdParam, new WeReq.Callback<GetFaceId.GetFaceIdResponse>() {
                    @Override
                    public void onFailed(WeReq call, WeReq.ErrType type, int code, String msg, IOException e) {
                        loadingDialog.dismiss();
                        LogUtils.d("faceId请求失败:code=" + code + ",message=" + msg);
                    }

                    @Override
                    public void onSuccess(WeReq call, GetFaceId.GetFaceIdResponse getFaceIdResponse) {
                        // The chain continues only when the response is non-null, its code is "0",
                        // its result is non-null and faceId is non-empty; every other branch only
                        // closes the dialog and logs, so the user must tap submit again.
                        if (getFaceIdResponse != null) {
                            if (getFaceIdResponse.code.equals("0")) {
                                GetFaceId.Result result = getFaceIdResponse.result;
                                if (result != null) {
                                    String faceId = result.faceId;
                                    if (ObjectUtils.isNotEmpty(faceId)) {
                                        LogUtils.d("faceId请求成功:" + faceId);
                                        mFaceId = faceId;
                                        // mFaceId is stored first because the nonce-ticket
                                        // observer ends in openCloudFaceService, which reads it.
                                        real.loadTicketStatus();
                                    } else {
                                        loadingDialog.dismiss();
                                        LogUtils.d("faceId为空");
                                    }
                                } else {
                                    loadingDialog.dismiss();
                                    LogUtils.d("faceId请求失败:getFaceIdResponse result is null.");
                                }
                            } else {
                                loadingDialog.dismiss();
                                LogUtils.d("faceId请求失败:" + "code=" + getFaceIdResponse.code + "msg=" + getFaceIdResponse.msg);
                            }
                        } else {
                            loadingDialog.dismiss();
                            LogUtils.d("faceId请求失败:getFaceIdResponse is null.");
                        }
                    }

                    @Override
                    public void onStart(WeReq call) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 直接调起刷脸认证服务
     *
     * @param grade     活体检测方式
     * @param signValue 由 nonce_ticket 计算出的签名
     */
    public void openCloudFaceService(FaceVerifyStatus.Mode grade, String signValue) {
        Bundle bundle = new Bundle();
        // InputData takes its values by position: faceId, order number, app id, version, nonce,
        // user id, signature, mode and app key.
        bundle.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(mFaceId, mOrderNo, KvStore.getInstance().getInitBean().getRealAppid(), "1.0.0", mNonce,
                UserStore.getInstance().getUserId(), signValue, grade, KvStore.getInstance().getInitBean().getRealAppkey()));
        bundle.putBoolean("showSuccessPage", true);  // 是否展示刷脸成功页面
        bundle.putBoolean("showFailPage", true); // 是否展示刷脸失败页面
        bundle.putString("colorMode", "black");// 刷脸结果页面的主题
        bundle.putBoolean("videoUpload", true); // 是否录制视频
        bundle.putBoolean("playVoice", true); // 是否播放语音提示
        // compareType is a field assigned when the activity is constructed, so it already holds
        // "idCard" when this runs.
        bundle.putString("compareType", compareType);  // 比对类型，idCard 为身份证

        // 是否打印 SDK 日志
        bundle.putBoolean("isEnableLog", true);
        WbCloudFaceVerifySdk.getInstance().initSdk(this, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                loadingDialog.dismiss();
                // Face verification starts only after SDK login succeeds; its result goes to
                // handleResult.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(RealNameAuthActivity.this, result -> handleResult(result));
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                loadingDialog.dismiss();
                if (error != null) {
                    LogUtils.e("登录失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // A parameter-domain error means the InputData was rejected; other domains are
                    // logged with reason and description.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        LogUtils.d("传入参数有误");
                    } else {
                        LogUtils.d("登录刷脸sdk失败", error.getReason(), error.getDesc());
                    }
                } else {
                    LogUtils.d("sdk返回error为空！");
                }
            }

            private void handleResult(WbFaceVerifyResult result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        // Skips a second success result for key "real" that arrives within 1500 ms
                        // of the last accepted one, so submit is not sent twice.
                        if (!DebouncingUtils.isValid("real", 1500L)) {
                            return;
                        }
                        ToastUtils.t("刷脸成功");
                        LogUtils.d("上传");
                        // Passes the same ID, name, order number and nonce used to get the faceId.
                        real.submit(mId, mName, mOrderNo, mNonce, "1");
                    } else {
                        WbFaceError error = result.getError();
                        if (error != null) {
                            LogUtils.e("刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                            // A compare-server error is the only case that also logs the liveness
                            // rate and similarity score.
                            if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                LogUtils.e("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                            }
                            ToastUtils.t("刷脸失败");
                        } else {
                            LogUtils.d("sdk返回error为空！");
                        }
                    }
                } else {
                    LogUtils.d("sdk返回结果为空！");
                }
            }
        });
    }

    private String compareType = "idCard";

    private void checkOnId() {
        // The second input holds the name and the first the ID number; both are trimmed before
        // checks.
        mName = binding.secondInput.getText().toString().trim();
        mId = binding.firstInput.getText().toString().trim();
        if (mName == null || mName.length() == 0) {
            ToastUtils.t("用户姓名不能为空");
            return;
        }
        if (mId == null || mId.length() == 0) {
            ToastUtils.t("用户证件号不能为空");
            return;
        }
        // A lowercase x, as in an ID ending in x, becomes X before validation, and mId keeps the
        // uppercase form for every later request.
        if (mId.contains("x")) {
            mId = mId.replace('x', 'X');
        }
        String validate = new IdentifyCardValidate().validate_effective(mId);
        // The validator's returned string must equal the input exactly; any other return counts as
        // an invalid ID.
        if (!validate.equals(mId)) {
            ToastUtils.t("用户证件号错误");
            return;
        }
        // Each submit gets a new nonce, so a retry after a failed faceId or scan never reuses the
        // previous attempt's nonce.
        mNonce = TokenCodec.randomString(32);
        loadingDialog.show();
        // Starts the chain; it continues when real.ticket delivers a ticket to
        // getFaceIdWithTicket.
        real.loadTicket();
    }

    @SuppressLint("NonConstantResourceId")
    private void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.image_view:
                finish();
                break;
            // Submit only starts checkOnId; every later step is callback-driven.
            case R.id.submit_text:
                checkOnId();
                break;
        }
    }
}
