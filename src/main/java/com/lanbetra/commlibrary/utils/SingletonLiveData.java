package com.lanbetra.commlibrary.utils;

import androidx.lifecycle.MutableLiveData;

/**
 * One LiveData shared by every screen that asks for it.
 */
public class SingletonLiveData<T> extends MutableLiveData<T> {
    private static final SingletonLiveData<Object> INSTANCE = new SingletonLiveData<>();

    public static SingletonLiveData<?> getInstance() {
        return INSTANCE;
    }
}
