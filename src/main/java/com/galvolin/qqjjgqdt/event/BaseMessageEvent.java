package com.galvolin.qqjjgqdt.event;

/** An answer posted through EventBus: whether it succeeded, and what it found. */
public class BaseMessageEvent {
    public boolean success;
    public String result;
}
