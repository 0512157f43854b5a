/*
 * Wraps a TicketViewModel and re-exposes its four LiveData fields and four request methods, so the
 * real-name screen works through the holder only.
 */
package com.android.blackhole.ticket;

import androidx.lifecycle.MutableLiveData;

import com.android.blackhole.base.mvvm.BaseViewModel;
import com.android.blackhole.bean.AccessTokenBean;
import com.android.blackhole.bean.TicketBean;

public class TicketViewModelHolder extends BaseViewModel<TicketViewModel> {

    public MutableLiveData<TicketBean> ticketStatus;
    public MutableLiveData<AccessTokenBean> accessToken;
    public MutableLiveData<TicketBean> ticket;
    public MutableLiveData<Void> complete;
    /**
     * The assignment order does not matter because each field aliases the model's LiveData. model
     * must already be non-null here, and only the superclass constructor runs before this body.
     */
    public TicketViewModelHolder() {
        accessToken = model.accessToken;
        complete = model.complete;
        ticket = model.ticket;
        ticketStatus = model.ticketStatus;
    }

    public void loadTicketStatus() {
        model.loadTicketStatus();
    }

    public void loadAccessToken() {
        model.loadAccessToken();
    }

    public void loadTicket() {
        model.loadTicket();
    }

    /**
     * Forwards the five strings as they are. Success shows up later in complete, not as a return
     * value.
     */
    public void submit(String bizNo, String ticketId, String randStr, String alg, String signature) {
        model.submit(bizNo, ticketId, randStr, alg, signature);
    }

    @Override
    protected TicketViewModel createModel() {
        return new TicketViewModel();
    }
}
