package com.android.blackhole.manager;

import com.android.blackhole.api.LineApi;
import com.android.blackhole.bean.LineBean;
import com.android.blackhole.network.RxTransformers;
import com.android.blackhole.observer.BaseObserver;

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
        LineApi.Factory.getInstance().getLines()
        .subscribeOn(e.a.f0.a.b())
        .observeOn(e.a.x.b.a.a())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<LineBean>() {
            @Override
            public void onStart(e.a.y.b b) {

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
