/*
 * Wraps a single boolean status that reads false until setStatus changes it.
 */
package com.lanbetra.now.bean;

public class CommonBooleanStatus {
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
