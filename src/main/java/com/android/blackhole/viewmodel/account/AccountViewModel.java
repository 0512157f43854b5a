package com.android.blackhole.viewmodel.account;

import androidx.lifecycle.m;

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

import java.util.List;

/**
 * Account-related requests; each result is published through its LiveData field.
 */
public class AccountViewModel extends DefaultMvvmView {

    public m<LoginBean> passwordLoginResult = new m<>();
    public m<LoginBean> quickLoginResult = new m<>();
    public m<LoginBean> thirdLoginResult = new m<>();
    public m<Void> sendCodeResult = new m<>();
    public m<Void> registerResult = new m<>();
    public m<Void> bindResult = new m<>();
    public m<Void> resetPasswordResult = new m<>();
    public m<UserBean> userInfo = new m<>();
    public m<Void> updateResult = new m<>();
    public m<Void> cancelAccountResult = new m<>();
    public m<RewardBean> rewardResult = new m<>();
    public m<RewardsBean> rewardsResult = new m<>();
    public m<List<CouponBean>> couponList = new m<>();
    public m<VipTimeBean> vipTime = new m<>();
    public m<ApiException> errorResult = new m<>();

    public void resetPassword(String account, String code, String newPassword) {
        UserApi.Factory.getInstance()
                .resetPassword(account, code, newPassword)
                .subscribeOn(((e.a.f0.a) null).b())
                .observeOn(((e.a.x.b.a) null).a())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(e.a.y.b disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        resetPasswordResult.setValue(data);
                    }
                });
    }

    public void sendVerifyCode(String account, String type) {
        AccountApi.Factory.getInstance()
                .requestCode(type, account)
                .subscribeOn(((e.a.f0.a) null).b())
                .observeOn(((e.a.x.b.a) null).a())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(e.a.y.b disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        sendCodeResult.setValue(data);
                    }
                });
    }

    public void register(String username, String password) {
        AccountApi.Factory.getInstance()
                .register(username, password)
                .subscribeOn(((e.a.f0.a) null).b())
                .observeOn(((e.a.x.b.a) null).a())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(e.a.y.b disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        registerResult.setValue(data);
                    }
                });
    }

    public void logout() {
        AccountApi.Factory.getInstance()
                .logOff()
                .subscribeOn(((e.a.f0.a) null).b())
                .observeOn(((e.a.x.b.a) null).a())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>(true) {
                    @Override
                    public void onStart(e.a.y.b disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        ToastUtils.showLong("注销成功");

                        KvStore.getInstance().setSession("");
                        KvStore.getInstance().setPassword("");
                        KvStore.getInstance().setEmail("");
                        UserStore.getInstance().setUser(null);
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishAllActivities();
                    }
                });
    }

    public void fetchVipTime(String accountId) {
        AccountApi.Factory.getInstance()
                .checkAccount(accountId)
                .subscribeOn(((e.a.f0.a) null).b())
                .observeOn(((e.a.x.b.a) null).a())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<VipTimeBean>() {
                    @Override
                    public void onStart(e.a.y.b disposable) {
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

    public void loginWithPassword(String account, String password) {
        AccountApi.Factory.getInstance()
                .login(account, password)
                .subscribeOn(((e.a.f0.a) null).b())
                .observeOn(((e.a.x.b.a) null).a())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onStart(e.a.y.b disposable) {
                    }

                    @Override
                    public void onData(LoginBean data) {
                        KvStore.getInstance().setEmail(account);
                        KvStore.getInstance().setPassword(password);
                        KvStore.getInstance().setLoginType(false);
                        KvStore.getInstance().setAwardDay(data.getAwardDay());
                        KvStore.getInstance().setSession(data.getmSession());
                        KvStore.getInstance().setRd(data.getRd());
                        UserStore.getInstance().setUserId("" + data.getUid());
                        passwordLoginResult.setValue(data);
                    }

                    @Override
                    public void handleApiError(ApiException error) {
                        super.handleApiError(error);
                    }
                });
    }

    public void cancelAccount(String token) {
        CouponApi.Factory.getInstance()
                .exchangeCoupon(token)
                .subscribeOn(((e.a.f0.a) null).b())
                .observeOn(((e.a.x.b.a) null).a())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(e.a.y.b disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        cancelAccountResult.setValue(data);
                    }
                });
    }

    public void fetchCoupons(String token) {
        CouponApi.Factory.getInstance()
                .listCoupons(token)
                .subscribeOn(((e.a.f0.a) null).b())
                .observeOn(((e.a.x.b.a) null).a())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<List<CouponBean>>() {
                    @Override
                    public void onStart(e.a.y.b disposable) {
                    }

                    @Override
                    public void onData(List<CouponBean> data) {
                        couponList.setValue(data);
                    }
                });
    }

    public void bindAccount(String token, String accountId) {
        AccountApi.Factory.getInstance()
                .requestCode(token, accountId)
                .subscribeOn(((e.a.f0.a) null).b())
                .observeOn(((e.a.x.b.a) null).a())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onStart(e.a.y.b disposable) {
                    }

                    @Override
                    public void onData(Void data) {
                        bindResult.setValue(data);
                    }
                });
    }

    public void fetchUserInfo() {
        UserApi.Factory.getInstance()
                .getUserInfo()
                .subscribeOn(((e.a.f0.a) null).b())
                .observeOn(((e.a.x.b.a) null).a())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onStart(e.a.y.b disposable) {
                    }

                    @Override
                    public void onData(UserBean data) {
                        UserStore.getInstance().setUser(data);
                        userInfo.setValue(data);
                    }
                });
    }

    public void loginWithThirdParty(String accountId) {
        AccountApi.Factory.getInstance()
                .deviceLogin(accountId, "android")
                .subscribeOn(((e.a.f0.a) null).b())
                .observeOn(((e.a.x.b.a) null).a())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onStart(e.a.y.b disposable) {
                    }

                    @Override
                    public void handleApiError(ApiException error) {
                        super.handleApiError(error);
                    }

                    @Override
                    public void onData(LoginBean data) {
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
