/*
 * Adds no data to BaseEvent; the constructor is empty.
 */
package com.lanbetra.now.event;

import com.lanbetra.commlibrary.base.BaseEvent;

/**
 * 用户主动请求，没有网络，请求失败树立后的 监听与反馈
 *
 */

public class UserListenEvent extends BaseEvent {
        public UserListenEvent() {
        }
}
