/*
 * An EventBus message telling whether LoginNet.autoLogin's new login returned a non-empty user id.
 */
package com.soltefen.gsz215.net.event;

public class AutoLoginEvent {
    private final boolean success;

    public AutoLoginEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
