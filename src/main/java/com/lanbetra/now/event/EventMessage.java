package com.lanbetra.now.event;

/**
 * Event of the older code: a type code (the same 1048xxx codes as BaseEvent) and optional data.
 */
public class EventMessage {
    private final int type;
    private final Object data;

    public EventMessage(int type) {
        this(type, null);
    }

    public EventMessage(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
