package com.lanbetra.now.event;

/**
 * Name the player services use for the event bus (getInstance().post(..)).
 */
public class EventBusManager extends EventBus {
}
