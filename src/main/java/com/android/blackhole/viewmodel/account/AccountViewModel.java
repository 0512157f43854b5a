/*
 * Issues account, login, coupon and user-info requests and publishes each result through its own
 * MutableLiveData for the UI to observe. Every method uses the same chain: an Rx call from an API
 * factory, subscribed on the io scheduler, observed on the main thread, composed with
 * RxTransformers.applySchedulers, and consumed by a BaseObserver. onData calls setValue, which
 * requires that callback to run on the main thread. The login methods and fetchUserInfo write
 * session and user data into KvStore and UserStore before publishing, so observers can read those
 * stores as soon as the LiveData fires, and logout clears the same stores.
 */
package com.android.blackhole.viewmodel.account;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.DefaultMvvmView;
import com.android.blackhole.bean.CouponBean;
import com.android.blackhole.bean.LoginBean;
import com.android.blackhole.bean.RewardBean;
import com.android.blackhole.bean.RewardsBean;
import com.android.blackhole.bean.UserBean;
import com.android.blackhole.bean.VipTimeBean;
import com.android.blackhole.network.ApiException;
import com.android.blackhole.network.RxTransformers;
import com.android.blackhole.api.AccountApi;
import com.android.blackhole.api.CouponApi;
import com.android.blackhole.api.UserApi;
import com.android.blackhole.observer.BaseObserver;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.manager.UserStore;
import com.android.blackhole.ui.login.activity.LoginActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Account-related requests; each result is published through its LiveData field.
 */
public class AccountViewModel extends DefaultMvvmView {

    /**
     * Filled by loginWithPassword.
     */
    public MutableLiveData<LoginBean> passwordLoginResult = new MutableLiveData<>();
    /**
     * Filled by loginWithThirdParty.
     */
    public MutableLiveData<LoginBean> quickLoginResult = new MutableLiveData<>();
    public MutableLiveData<LoginBean> thirdLoginResult = new MutableLiveData<>();
    /**
     * Void results carry no data: onData can only receive null, so a new value is just a success
     * signal.
     */
    public MutableLiveData<Void> sendCodeResult = new MutableLiveData<>();
    public MutableLiveData<Void> registerResult = new MutableLiveData<>();
    public MutableLiveData<Void> bindResult = new MutableLiveData<>();
    public MutableLiveData<Void> resetPasswordResult = new MutableLiveData<>();
    /**
     * Latest user profile, the same object that fetchUserInfo caches in UserStore.
     */
    public MutableLiveData<UserBean> userInfo = new MutableLiveData<>();
    public MutableLiveData<Void> updateResult = new MutableLiveData<>();
    public MutableLiveData<Void> cancelAccountResult = new MutableLiveData<>();
    public MutableLiveData<RewardBean> rewardResult = new MutableLiveData<>();
    public MutableLiveData<RewardsBean> rewardsResult = new MutableLiveData<>();
    public MutableLiveData<List<CouponBean>> couponList = new MutableLiveData<>();
    public MutableLiveData<VipTimeBean> vipTime = new MutableLiveData<>();
    /**
     * Filled only by fetchVipTime; the other requests leave API errors to BaseObserver's own
     * handling.
     */
    public MutableLiveData<ApiException> errorResult = new MutableLiveData<>();

    /**
     * Sends the account, verification code and new password; success fires resetPasswordResult.
     */
    public void resetPassword(String account, String code, String newPassword) {
        UserApi.Factory.getInstance()
                .resetPassword(account, code, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        resetPasswordResult.setValue(data);
                    }
                });
    }

    /**
     * Asks the server to send a code of the given type to account; the API takes type before
     * account.
     */
    public void sendVerifyCode(String account, String type) {
        AccountApi.Factory.getInstance()
                .requestCode(type, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        sendCodeResult.setValue(data);
                    }
                });
    }

    /**
     * Registers a new account; success only fires registerResult and stores nothing locally.
     */
    public void register(String username, String password) {
        AccountApi.Factory.getInstance()
                .register(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        registerResult.setValue(data);
                    }
                });
    }

    /**
     * Ends the session on the server and, on success, resets local state and returns to the login
     * screen.
     */
    public void logout() {
        AccountApi.Factory.getInstance()
                .logOff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>(true) {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        ToastUtils.r("注销成功");

                        // Empty strings, not null, mark the session, password and email as
                        // cleared; the cached user is set to null.
                        KvStore.getInstance().setSession("");
                        KvStore.getInstance().setPassword("");
                        KvStore.getInstance().setEmail("");
                        UserStore.getInstance().setUser(null);
                        // Starts the login screen, then finishes every open activity so none of
                        // the signed-in screens stays on the back stack.
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishAllActivities();
                    }
                });
    }

    /**
     * Fetches VIP time for accountId; unlike the other requests, API errors go to errorResult and
     * skip BaseObserver's handleApiError.
     */
    public void fetchVipTime(String accountId) {
        AccountApi.Factory.getInstance()
                .checkAccount(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<VipTimeBean>() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onData(VipTimeBean data) {
                        vipTime.setValue(data);
                    }

                    @Override
                    public void handleApiError(ApiException error) {
                        errorResult.setValue(error);
                    }
                });
    }

    /**
     * Logs in with account and password and saves them together with the returned session data.
     */
    public void loginWithPassword(String account, String password) {
        AccountApi.Factory.getInstance()
                .login(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onData(LoginBean data) {
                        // Saves the credentials as entered, plus loginType false, which sets this
                        // path apart from loginWithThirdParty's true.
                        KvStore.getInstance().setEmail(account);
                        KvStore.getInstance().setPassword(password);
                        KvStore.getInstance().setLoginType(false);
                        KvStore.getInstance().setAwardDay(data.getAwardDay());
                        KvStore.getInstance().setSession(data.getmSession());
                        KvStore.getInstance().setRd(data.getRd());
                        // The uid is stored as a string through concatenation, so 1234 becomes
                        // "1234".
                        UserStore.getInstance().setUserId("" + data.getUid());
                        // Published last, so observers find KvStore and UserStore already updated.
                        passwordLoginResult.setValue(data);
                    }

                    // Only delegates to BaseObserver, so errors get its handling.
                    @Override
                    public void handleApiError(ApiException error) {
                        super.handleApiError(error);
                    }
                });
    }

    /**
     * Sends token to CouponApi.exchangeCoupon and fires cancelAccountResult on success.
     */
    public void cancelAccount(String token) {
        CouponApi.Factory.getInstance()
                .exchangeCoupon(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        cancelAccountResult.setValue(data);
                    }
                });
    }

    /**
     * Loads the coupon list for token and publishes it as received, including an empty list.
     */
    public void fetchCoupons(String token) {
        CouponApi.Factory.getInstance()
                .listCoupons(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<List<CouponBean>>() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onData(List<CouponBean> data) {
                        couponList.setValue(data);
                    }
                });
    }

    /**
     * Sends requestCode with token and accountId and fires bindResult on success.
     */
    public void bindAccount(String token, String accountId) {
        AccountApi.Factory.getInstance()
                .requestCode(token, accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        bindResult.setValue(data);
                    }
                });
    }

    /**
     * Caches the profile in UserStore before publishing, so the store and userInfo hold the same
     * object.
     */
    public void fetchUserInfo() {
        UserApi.Factory.getInstance()
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onData(UserBean data) {
                        UserStore.getInstance().setUser(data);
                        userInfo.setValue(data);
                    }
                });
    }

    /**
     * Logs in with an id and the platform value "android"; the result goes to quickLoginResult.
     */
    public void loginWithThirdParty(String accountId) {
        AccountApi.Factory.getInstance()
                .deviceLogin(accountId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void handleApiError(ApiException error) {
                        super.handleApiError(error);
                    }

                    @Override
                    public void onData(LoginBean data) {
                        // Marks the login type as third-party (true) and saves the session fields;
                        // this path stores no password or email.
                        KvStore.getInstance().setLoginType(true);
                        KvStore.getInstance().setSession(data.getmSession());
                        KvStore.getInstance().setRd(data.getRd());
                        KvStore.getInstance().setAwardDay(data.getAwardDay());
                        UserStore.getInstance().setUserId("" + data.getUid());
                        quickLoginResult.setValue(data);
                    }
                });
    }
}
