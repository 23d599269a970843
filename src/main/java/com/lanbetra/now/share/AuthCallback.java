/*
 * Reports a third-party login outcome: a built user result, a failure message, or a cancellation.
 */
package com.lanbetra.now.share;

public interface AuthCallback {
    void onSuccess(AuthorResult result);

    void onFailure(String errorMsg);

    void onCancel();

}
