package com.now.audioplayer;

/** Hears the sleep timer: whether it runs, whether it is on, seconds left, and when it fires. */
public interface PlayerTimerListener {
    void onTimerTick(boolean running, boolean enabled, long remainingSeconds, boolean complete);
}
