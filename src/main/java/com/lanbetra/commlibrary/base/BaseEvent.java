/*
 * Mutable event carrying an int code, an optional result and a success flag. Each field keeps its
 * default of 0, null or false unless a constructor or setter sets it. Subscribers such as the MVP
 * base classes' onEventMainThread receive it from EventBus.
 */
package com.lanbetra.commlibrary.base;

/**
 * EventBus event: a code that says what happened, and an optional result.
 */
public class BaseEvent {
    private int eventCode;
    private Object result;
    private boolean success;

    public BaseEvent() {
    }

    public BaseEvent(int eventCode) {
        this.eventCode = eventCode;
    }

    public BaseEvent(int eventCode, Object result) {
        this.eventCode = eventCode;
        this.result = result;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
