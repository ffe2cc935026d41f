package com.soltefen.gsz215.net.event;

/**
 * Posted by the register screen after a successful registration: key is the new user's id.
 */
public class EventRegister {
    public final String key;
    public final String msg;

    public EventRegister(String key, String msg) {
        this.key = key;
        this.msg = msg;
    }
}
