/*
 * Holds purchase-screen LiveData and fills payModels by fetching the available pay types from
 * PayApi. The request subscribes on the io scheduler, and the result is set on the main thread
 * through a BaseObserver.
 */
package com.android.blackhole.purchase;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.DefaultMvvmView;
import com.android.blackhole.bean.OrderBean;
import com.android.blackhole.bean.PackageBean;
import com.android.blackhole.bean.PayModelBean;
import com.android.blackhole.network.RxTransformers;
import com.android.blackhole.api.PayApi;
import com.android.blackhole.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PurchaseViewModel extends DefaultMvvmView {

    public MutableLiveData<List<PackageBean>> packages = new MutableLiveData<>();
    public MutableLiveData<List<PayModelBean>> payModels = new MutableLiveData<>();
    public MutableLiveData<OrderBean> order = new MutableLiveData<>();
    public MutableLiveData<Void> complete = new MutableLiveData<>();

    /**
     * Each call issues a fresh request whose reply replaces the whole list. Because handleApiError
     * is not overridden, failures go to BaseObserver's own error handling.
     */
    public void loadPayModels() {
        PayApi.Factory.getInstance().getPayTypes()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<List<PayModelBean>>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(List<PayModelBean> list) {
                payModels.setValue(list);
            }
        });
    }
}
