/*
 * Receives a login's outcome: a result, a failure message, or a cancel.
 */
package com.lanbetra.now.share;

public interface ShareLoginLister {
    void loginSuccess(AuthorResult result);

    void loginFailure(String exceptionMsg);

    void loginCancel();
}
