/*
 * An immutable event object with a single success flag, fixed at construction and read through
 * isSuccess.
 */
package com.soltefen.gsz215.net.event;

public class PayResultEvent {
    private final boolean success;

    public PayResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
