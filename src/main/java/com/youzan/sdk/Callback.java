/*
 * Single-method hook that callers pass into the asynchronous user registration calls.
 */
package com.youzan.sdk;

public interface Callback {

	void onCallback();
}
