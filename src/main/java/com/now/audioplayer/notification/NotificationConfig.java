package com.now.audioplayer.notification;

/**
 * Where a tap on the playback notification goes: the class name of the target and whether it is
 * a broadcast receiver (pendingIntentMode 1) or an activity (any other value).
 */
public class NotificationConfig {
    private final String targetClass;
    private final int pendingIntentMode;

    public NotificationConfig(Builder builder) {
        targetClass = builder.targetClass;
        pendingIntentMode = builder.pendingIntentMode;
    }

    public String getTargetClass() {
        return targetClass;
    }

    public int getPendingIntentMode() {
        return pendingIntentMode;
    }

    public static class Builder {
        private String targetClass;
        private int pendingIntentMode;

        public Builder setTargetClass(String targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder setPendingIntentMode(int pendingIntentMode) {
            this.pendingIntentMode = pendingIntentMode;
            return this;
        }
    }
}
