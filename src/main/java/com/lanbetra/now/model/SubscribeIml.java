package com.lanbetra.now.model;

/**
 * 订阅相关接口
 */

public interface SubscribeIml {
}
