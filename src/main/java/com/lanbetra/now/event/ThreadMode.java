/*
 * Four thread-mode constants; only their names and order are defined here.
 */
package com.lanbetra.now.event;

public enum ThreadMode {

    PostThread,
    MainThread,
    BackgroundThread,
    Async
}
