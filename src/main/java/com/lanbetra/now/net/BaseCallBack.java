package com.lanbetra.now.net;

/**
 * Result callback of the older managers: onSuc with the answer, onFail with a message.
 */
public abstract class BaseCallBack<T> {
    public abstract void onSuc(T t);

    public abstract void onFail(String msg);
}
