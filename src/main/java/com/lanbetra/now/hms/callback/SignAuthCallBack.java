package com.lanbetra.now.hms.callback;

/**
 * The sign-in callback of LoginUtils; it hears the same outcomes as AuthListener.
 */
public interface SignAuthCallBack extends AuthListener {
}
