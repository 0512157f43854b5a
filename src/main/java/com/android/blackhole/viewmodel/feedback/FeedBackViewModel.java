/*
 * Posts one feedback entry through FeedbackApi and reports success only by setting submitResult on
 * the main thread. The payload type is Void, so the value set is always null: observers must react
 * to the update itself and not read its content. Nothing is set when the request fails, so a
 * screen waiting on submitResult sees no change in that case.
 */
package com.android.blackhole.viewmodel.feedback;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.api.FeedbackApi;
import com.android.blackhole.base.mvvm.DefaultMvvmView;
import com.android.blackhole.network.RxTransformers;
import com.android.blackhole.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends feedback; submitResult is set when the server accepts it.
 */
public class FeedBackViewModel extends DefaultMvvmView {

    /**
     * Written only from onData, which runs after observeOn(mainThread), so setValue is called on
     * the main thread as LiveData requires.
     */
    public MutableLiveData<Void> submitResult = new MutableLiveData<>();

    public void submitFeedback(String tag, String content, String contact, String props) {
        FeedbackApi.Factory.getInstance().submitFeedback(tag, contact, content, props)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<Void>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(Void data) {
                submitResult.setValue(data);
            }
        });
    }
}
