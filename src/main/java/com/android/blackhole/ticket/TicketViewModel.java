/*
 * Drives a real-name check through RealNameApi. It fetches a nonce ticket into ticketStatus, an
 * access token into accessToken and a sign ticket into ticket, and submit posts the signed fields
 * and signals success through complete. Each request runs on the io scheduler, is observed on the
 * main thread and sets its field from BaseObserver.onData. Nothing here enforces an order or feeds
 * one reply into the next, so the caller reads the earlier LiveData values and passes what submit
 * needs.
 */
package com.android.blackhole.ticket;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.DefaultMvvmView;
import com.android.blackhole.bean.AccessTokenBean;
import com.android.blackhole.bean.TicketBean;
import com.android.blackhole.network.ApiException;
import com.android.blackhole.network.RxTransformers;
import com.android.blackhole.api.RealNameApi;
import com.android.blackhole.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TicketViewModel extends DefaultMvvmView {

    /**
     * Both this field and ticket hold a TicketBean. This one is set only by loadTicketStatus (the
     * nonce ticket), and ticket only by loadTicket (the sign ticket).
     */
    public MutableLiveData<TicketBean> ticketStatus = new MutableLiveData<>();
    public MutableLiveData<AccessTokenBean> accessToken = new MutableLiveData<>();
    public MutableLiveData<TicketBean> ticket = new MutableLiveData<>();
    /**
     * Typed Void, so the only value ever set is null, and observers treat any change as a
     * successful submit.
     */
    public MutableLiveData<Void> complete = new MutableLiveData<>();


    public void loadTicketStatus() {
        RealNameApi.Factory.getInstance().getNonceTicket()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<TicketBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(TicketBean p) {
                ticketStatus.setValue(p);
            }
        });
    }

    public void loadAccessToken() {
        RealNameApi.Factory.getInstance().getAccessToken()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<AccessTokenBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(AccessTokenBean p) {
                accessToken.setValue(p);
            }

            @Override
            public void handleApiError(ApiException e) {
                // This delegates straight to the base handling, so it behaves the same as not
                // overriding at all.
                super.handleApiError(e);
            }
        });
    }

    public void loadTicket() {
        RealNameApi.Factory.getInstance().getSignTicket()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<TicketBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(TicketBean p) {
                ticket.setValue(p);
            }
        });
    }

    /**
     * The five strings are forwarded to submitRealNameCheck unchanged. A failed submit leaves
     * complete untouched and goes to the base error handling.
     */
    public void submit(String bizNo, String ticketId, String randStr, String alg, String signature) {
        RealNameApi.Factory.getInstance().submitRealNameCheck(bizNo, ticketId, randStr, alg, signature)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<Void>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(Void p) {
                // p is always null for Void, but setValue still dispatches on every call, so each
                // successful submit reaches observers.
                complete.setValue(p);
            }
        });
    }
}
