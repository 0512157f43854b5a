/*
 * Base class for RxJava observers of API calls; it can show a loading dialog while a request runs
 * and turns server errors into toasts. onSubscribe opens the dialog before handing the Disposable
 * to onStart, and onNext forwards each item to onData. onError routes an ApiException to
 * handleApiError and then calls onComplete, so the dialog is closed on both the success and the
 * failure path.
 */
package com.android.blackhole.observer;

import android.app.Dialog;

import com.android.blackhole.network.ApiException;
import com.android.blackhole.manager.KvStore;
import com.android.blackhole.manager.UserStore;
import com.android.blackhole.ui.login.activity.LoginActivity;
import com.android.blackhole.view.LoadingDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private LoadingDialog dialog;
    private boolean showLoading = false;

    public BaseObserver(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public BaseObserver() {

    }

    public abstract void onStart(Disposable d);

    public abstract void onData(T t);

    /**
     * Public so subclasses can override it. Code 2000 wipes the stored session and user before
     * opening the login screen from the top activity, so the next screen finds no logged-in state.
     * Code 1012 gets a fixed toast instead of the server's text, and any other code shows the
     * message from the exception.
     */
    public void handleApiError(ApiException e) {
        if (e.getCode() == 2000) {
            // the account was signed in elsewhere
            KvStore.getInstance().clearSession();
            UserStore.getInstance().clearUser();
            LoginActivity.start(ActivityUtils.getTopActivity());
            ToastUtils.t("检测到您的账号在别处登录，请确认您的账户信息是否安全！");
        } else if (e.getCode() == 1012) {
            ToastUtils.t("已发送，请在短信内查看");
        } else {
            ToastUtils.t(e.getMsg());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (showLoading) {
            dialog = new LoadingDialog(ActivityUtils.getTopActivity());
            dialog.setDismissible(false);
            dialog.show();
        }
        onStart(d);
    }

    @Override
    public void onNext(T t) {
        onData(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            handleApiError(exception);
        } else {
            e.printStackTrace();
        }
        // RxJava does not call onComplete after onError, so it is called here to release the
        // dialog.
        onComplete();
    }

    @Override
    public void onComplete() {
        // The dialog stays null when showLoading is false, so in that case nothing is cancelled.
        Dialog current = this.dialog;
        if (current != null) {
            current.cancel();
        }
    }
}
