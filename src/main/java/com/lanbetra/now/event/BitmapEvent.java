/*
 * Wraps any object, such as a bitmap, as a BaseEvent result for posting.
 */
package com.lanbetra.now.event;

import com.lanbetra.commlibrary.base.BaseEvent;

public class BitmapEvent extends BaseEvent {
    public BitmapEvent(Object bitmap) {
        setResult(bitmap);
    }
}
