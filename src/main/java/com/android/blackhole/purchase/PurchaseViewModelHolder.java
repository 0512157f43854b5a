/*
 * Wraps a PurchaseViewModel and exposes only its pay-type list and the call that loads it.
 */
package com.android.blackhole.purchase;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.BaseViewModel;
import com.android.blackhole.bean.OrderBean;
import com.android.blackhole.bean.PackageBean;
import com.android.blackhole.bean.PayModelBean;

import java.util.List;

public class PurchaseViewModelHolder extends BaseViewModel<PurchaseViewModel> {

    /**
     * This is the same object as model.payModels, so values set by loadPayModels reach observers
     * of this field.
     */
    public MutableLiveData<List<PayModelBean>> payModels;

    public PurchaseViewModelHolder() {
        // Only the pay models are exposed; the other live data is read but not kept.
        MutableLiveData<List<PackageBean>> packages = model.packages;
        payModels = model.payModels;
        MutableLiveData<OrderBean> order = model.order;
        MutableLiveData<Void> complete = model.complete;
    }

    /**
     * Delegates directly to the model. The result arrives later in payModels, not as a return
     * value.
     */
    public void loadPayModels() {
        model.loadPayModels();
    }

    @Override
    protected PurchaseViewModel createModel() {
        return new PurchaseViewModel();
    }
}
