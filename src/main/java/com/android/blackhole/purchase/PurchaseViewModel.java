package com.android.blackhole.purchase;

import androidx.lifecycle.m;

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

/**
 * Of its four holders, this class writes only payModels.
 */
public class PurchaseViewModel extends DefaultMvvmView {

    public m<List<PackageBean>> packages = new m<>();
    public m<List<PayModelBean>> payModels = new m<>();
    public m<OrderBean> order = new m<>();
    public m<Void> complete = new m<>();

    /**
     * Each reply replaces payModels. On failure the base observer handles the error and the last
     * list stays in place.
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
