package com.lanbetra.now.event;

import com.lanbetra.commlibrary.base.BaseEvent;

/**
 * 用户状态
 */

public class UserPlanEvent extends BaseEvent {
}
