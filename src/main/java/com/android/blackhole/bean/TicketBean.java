/*
 * Gson bean holding one ticket string, "" when absent.
 */
package com.android.blackhole.bean;

/**
 * Reply of real/sign_ticket and real/nonce_ticket.
 */
public class TicketBean extends BaseBean {
    private String ticket;

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }
}
