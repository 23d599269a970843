/* Stand-in for xUtils 2's HttpHandler (com.lidroid.xutils.http): the state of a download and the means to cancel it. */
package com.lidroid.xutils.http;

import com.lidroid.xutils.http.callback.RequestCallBack;

public class HttpHandler<T> {

    public enum State {
        WAITING(0), STARTED(1), LOADING(2), FAILURE(3), CANCELLED(4), SUCCESS(5);

        private final int value;

        State(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private final RequestCallBack<T> callBack;
    private volatile State state = State.WAITING;

    public HttpHandler(RequestCallBack<T> callBack) {
        this.callBack = callBack;
    }

    public RequestCallBack<T> getRequestCallBack() {
        return callBack;
    }

    public State getState() {
        return state;
    }

    /** Moves the download on; a cancelled one stays cancelled. */
    public synchronized void setState(State state) {
        if (this.state != State.CANCELLED) this.state = state;
    }

    public boolean isCancelled() {
        return state == State.CANCELLED;
    }

    /** The transfer stops at its next read; the callback hears onCancelled. */
    public synchronized void cancel() {
        if (state != State.SUCCESS && state != State.FAILURE) state = State.CANCELLED;
    }
}
