/*
 * Fetches message-screen data from MessageApi and publishes each result into a public
 * MutableLiveData: a paged push-message list into notices, the FAQ list into issues, and the
 * active popup into expire. Each load method subscribes on the io scheduler, observes on the
 * Android main thread and hands the reply to a BaseObserver whose onData sets the matching field.
 * The three loads share only these fields and can run in any order or repeatedly, with the latest
 * reply overwriting the field.
 */
package com.android.blackhole.message;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.DefaultMvvmView;
import com.android.blackhole.bean.ExpireBean;
import com.android.blackhole.bean.IssueBean;
import com.android.blackhole.bean.NoticeBean;
import com.android.blackhole.network.ApiException;
import com.android.blackhole.network.RxTransformers;
import com.android.blackhole.api.MessageApi;
import com.android.blackhole.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageViewModel extends DefaultMvvmView {

    /**
     * Observers see null until the first successful loadNotices, and each later page replaces the
     * previous value rather than adding to it.
     */
    public MutableLiveData<NoticeBean> notices = new MutableLiveData<>();
    public MutableLiveData<List<IssueBean>> issues = new MutableLiveData<>();
    public MutableLiveData<ExpireBean> expire = new MutableLiveData<>();

    public void loadNotices(int curPage) {
        // Page size is fixed at 20 and curPage is passed through unchanged, so paging is up to the
        // caller.
        MessageApi.Factory.getInstance().getMessageList("turtle_push_message", curPage, 20)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<NoticeBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(NoticeBean noticeBean) {
                // LiveData.setValue may only be called on the main thread, which the
                // observeOn(mainThread) step above arranges, provided the composed transformer
                // keeps it there.
                notices.setValue(noticeBean);
            }
        });
    }

    public void loadIssues() {
        MessageApi.Factory.getInstance().getFaq()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<List<IssueBean>>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(List<IssueBean> list) {
                issues.setValue(list);
            }
        });
    }

    public void loadExpire() {
        MessageApi.Factory.getInstance().getActivePopup()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxTransformers.applySchedulers())
        .subscribe(new BaseObserver<ExpireBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onData(ExpireBean bean) {
                expire.setValue(bean);
            }

            // The empty override replaces the base observer's error handling, so a failed popup
            // request shows nothing and leaves expire at its previous value.
            @Override
            public void handleApiError(ApiException e) {
                // Errors of this request are ignored silently.
            }
        });
    }
}
