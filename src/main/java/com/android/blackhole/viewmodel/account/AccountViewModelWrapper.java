/*
 * Exposes AccountViewModel to the UI: each LiveData field of the wrapper points at the model's own
 * LiveData object, and each public method forwards to the model. Because only references are
 * copied, a setValue inside the model reaches anyone observing the wrapper's fields. createModel
 * returns a new AccountViewModel for the base class. autoLogin is the one method that adds logic,
 * reading the stored device id before forwarding.
 */
package com.android.blackhole.viewmodel.account;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.BaseViewModel;
import com.android.blackhole.bean.CouponBean;
import com.android.blackhole.bean.LoginBean;
import com.android.blackhole.bean.RewardBean;
import com.android.blackhole.bean.RewardsBean;
import com.android.blackhole.bean.UserBean;
import com.android.blackhole.bean.VipTimeBean;
import com.android.blackhole.network.ApiException;
import com.android.blackhole.manager.KvStore;

import java.util.List;

public class AccountViewModelWrapper extends BaseViewModel<AccountViewModel> {

    public MutableLiveData<LoginBean> passwordLoginLiveData;
    public MutableLiveData<LoginBean> quickLoginLiveData;
    public MutableLiveData<Void> sendCodeLiveData;
    public MutableLiveData<Void> registerLiveData;
    public MutableLiveData<Void> bindLiveData;
    public MutableLiveData<Void> resetPasswordLiveData;
    public MutableLiveData<UserBean> userInfoLiveData;
    public MutableLiveData<Void> updateLiveData;
    public MutableLiveData<Void> cancelAccountLiveData;
    public MutableLiveData<List<CouponBean>> couponLiveData;
    public MutableLiveData<VipTimeBean> vipTimeLiveData;
    public MutableLiveData<ApiException> errorLiveData;

    /**
     * Field-by-field aliasing: each wrapper field is the same object as its counterpart on the
     * model, so observers see every update the model makes.
     */
    public AccountViewModelWrapper() {
        AccountViewModel m = model;
        passwordLoginLiveData = m.passwordLoginResult;
        quickLoginLiveData = m.quickLoginResult;
        MutableLiveData<LoginBean> thirdPartyLogin = m.thirdLoginResult;
        sendCodeLiveData = m.sendCodeResult;
        registerLiveData = m.registerResult;
        bindLiveData = m.bindResult;
        resetPasswordLiveData = m.resetPasswordResult;
        userInfoLiveData = m.userInfo;
        updateLiveData = m.updateResult;
        cancelAccountLiveData = m.cancelAccountResult;
        MutableLiveData<RewardBean> rewardResult = m.rewardResult;
        MutableLiveData<RewardsBean> rewardsResult = m.rewardsResult;
        couponLiveData = m.couponList;
        vipTimeLiveData = m.vipTime;
        errorLiveData = m.errorResult;
    }

    @Override
    protected AccountViewModel createModel() {
        return new AccountViewModel();
    }

    public void resetPassword(String account, String verifyCode, String newPassword) {
        model.resetPassword(account, verifyCode, newPassword);
    }

    public void sendVerifyCode(String account, String type) {
        model.sendVerifyCode(account, type);
    }

    public void register(String username, String password) {
        model.register(username, password);
    }

    public void logout() {
        model.logout();
    }

    public void fetchVipTime(String accountId) {
        model.fetchVipTime(accountId);
    }

    public void loginWithPassword(String account, String password) {
        model.loginWithPassword(account, password);
    }

    public void cancelAccount(String accountId) {
        model.cancelAccount(accountId);
    }

    public void fetchCoupons(String accountId) {
        model.fetchCoupons(accountId);
    }

    public void bindAccount(String accountId, String provider) {
        model.bindAccount(accountId, provider);
    }

    public void fetchUserInfo() {
        model.fetchUserInfo();
    }

    /**
     * Logs in with the device id saved in KvStore through the third-party path, so the result
     * arrives on quickLoginLiveData.
     */
    public void autoLogin() {
        model.loginWithThirdParty(KvStore.getInstance().getDeviceId());
    }
}
