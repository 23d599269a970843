/*
 * Event with no fields or setup beyond what BaseEvent gives.
 */
package com.lanbetra.now.event;

import com.lanbetra.commlibrary.base.BaseEvent;

/**
 * 用户自己主动触发
 *
 */

public class UserActiveEvent extends BaseEvent {
        public UserActiveEvent() {
        }
}
