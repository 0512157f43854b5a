/*
 * Wraps a MessageViewModel supplied by createModel and re-exposes its three LiveData fields and
 * load methods, so callers observe and trigger requests through the holder alone.
 */
package com.android.blackhole.message;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.BaseViewModel;
import com.android.blackhole.bean.ExpireBean;
import com.android.blackhole.bean.IssueBean;
import com.android.blackhole.bean.NoticeBean;

import java.util.List;

public class MessageViewModelHolder extends BaseViewModel<MessageViewModel> {

    public MutableLiveData<NoticeBean> notices;
    public MutableLiveData<List<IssueBean>> issues;
    public MutableLiveData<ExpireBean> expire;

    /**
     * The fields alias the model's own LiveData objects, so values set by the model reach
     * observers here. This needs model to be non-null already, and only the superclass constructor
     * runs before this body.
     */
    public MessageViewModelHolder() {
        notices = model.notices;
        issues = model.issues;
        expire = model.expire;
    }

    public void loadNotices(int curPage) {
        model.loadNotices(curPage);
    }

    public void loadIssues() {
        model.loadIssues();
    }

    public void loadExpire() {
        model.loadExpire();
    }

    @Override
    protected MessageViewModel createModel() {
        return new MessageViewModel();
    }
}
