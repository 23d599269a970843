package com.lanbetra.now.event;

/**
 * Name the download code uses for the event bus (getInstance().post(..)).
 */
public class EventDispatcher extends EventBus {
}
