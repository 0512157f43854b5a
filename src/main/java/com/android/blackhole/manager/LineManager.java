/*
 * Holds the one shared copy of the lines. loadLines starts a request whose reply, unwrapped by
 * RxTransformers, replaces that copy on the main thread, and getLine returns whatever arrived
 * last.
 */
package com.android.blackhole.manager;

import com.android.blackhole.api.LineApi;
import com.android.blackhole.bean.LineBean;
import com.android.blackhole.network.RxTransformers;
import com.android.blackhole.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the server lines and keeps the last loaded set; getLine is null until they arrive.
 */
public class LineManager {
    private static final LineManager instance = new LineManager();

    private LineBean line;

    public static LineManager getInstance() {
        return instance;
    }

    public void loadLines() {
        // Each call starts a new request, and when calls overlap the reply that lands last is the
        // one kept.
        LineApi.Factory.getInstance().getLines()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<LineBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(LineBean lineBean) {
                line = lineBean;
            }
        });
    }

    public LineBean getLine() {
        return line;
    }
}
