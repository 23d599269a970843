package com.lanbetra.now.util.countdowntimer;

public interface CountDownTimerListener {

    void onTick(long millisUntilFinished);

    void onFinish();

    /** Called when the timer is stopped before it finishes. */
    void onCancel();
}
