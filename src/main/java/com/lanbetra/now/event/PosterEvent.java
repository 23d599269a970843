/*
 * Event holding a success flag and a result object, set on construction.
 */
package com.lanbetra.now.event;

import com.lanbetra.commlibrary.base.BaseEvent;

public class PosterEvent extends BaseEvent {
    public PosterEvent(boolean isSuccess, Object object) {
        setSuccess(isSuccess);
        setResult(object);
    }
}
