/*
 * An EventBus message from LoginNet.deleteAccount: whether the backend took the deletion, plus the
 * server's message, shown to explain either outcome.
 */
package com.soltefen.gsz215.net.event;

public class DeleteUserEvent {
    private final boolean success;
    private final String msg;

    public DeleteUserEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
