/*
 * Wraps the upstream in a hand-written Observable whose inner observer checks each envelope's
 * code, forwards the data or turns the code into an error, and passes the upstream's own error and
 * completion through. The shared done flag lets at most one terminal event reach the observer.
 */
package com.android.blackhole.network;

import com.android.blackhole.base.BaseResponseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps the reply envelope: code 200 hands data to the observer, any other code becomes an
 * ApiException. The callers put the request on io and the delivery on the main thread before it.
 */
public class RxTransformers {

    private static final int SUCCESS = 200;

    public static <T> ObservableTransformer<BaseResponseBean<T>, T> applySchedulers() {
        return upstream -> new Observable<T>() {
            // data is handed to the observer directly, because RxJava operators refuse the null
            // data of the Void endpoints.
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                upstream.subscribe(new Observer<BaseResponseBean<T>>() {
                    private boolean done;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the upstream Disposable on unchanged, so disposing downstream
                        // cancels the request itself.
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<T> bean) {
                        // After an envelope error, any later envelopes are dropped.
                        if (done) {
                            return;
                        }
                        if (bean.getCode() == SUCCESS) {
                            observer.onNext(bean.getData());
                        } else {
                            done = true;
                            // Example: code 401 with msg "x" reaches the observer through onError
                            // as ApiException(401, "x"), never through onNext.
                            observer.onError(new ApiException(bean.getCode(), bean.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!done) {
                            done = true;
                            observer.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Suppresses the upstream's completion after an envelope error, so onError
                        // stays the only terminal call.
                        if (!done) {
                            done = true;
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }
}
