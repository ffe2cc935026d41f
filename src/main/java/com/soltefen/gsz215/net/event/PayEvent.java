/*
 * An immutable message holding one flag for whether a payment succeeded.
 */
package com.soltefen.gsz215.net.event;

public class PayEvent {
    private final boolean succeed;

    public PayEvent(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
