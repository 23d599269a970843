/*
 * Carries nothing beyond BaseEvent; its constructor sets no state.
 */
package com.lanbetra.now.event;

import com.lanbetra.commlibrary.base.BaseEvent;

/**
 * 用户对我列表推荐中的 不喜欢
 *
 */

public class UserLikeEvent extends BaseEvent {
        public UserLikeEvent() {
        }
}
