/*
 * Holds the player's settings in one static instance and builds the one static PlayerControl from
 * them. init replaces the settings object but leaves the running control in place until apply is
 * called. apply releases any earlier control before constructing a new one that reads this object.
 * Loop, the notification switch, the notification config and the image loader are read once when
 * the control is built, so changing them needs another apply. Auto focus, the interceptors and the
 * player listener are read again on each use and take effect at once.
 */
package com.now.audioplayer;

import android.content.Context;
import android.content.ServiceConnection;

import com.now.audioplayer.control.PlayerControl;
import com.now.audioplayer.intercept.AsyncInterceptor;
import com.now.audioplayer.interceptor.SongInterceptor;
import com.now.audioplayer.notification.NotificationConfig;
import com.now.audioplayer.notification.imageloader.ImageLoaderStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the player up: init, the settings, then apply, after which getPlayerControl plays.
 * Settings with no effect in this player (log, service, media session, notification type, ring)
 * are accepted and kept.
 */
public class AudioPlayer {
    private static AudioPlayer config;
    private static PlayerControl control;

    final Context context;
    /**
     * AsyncInterceptor and SongInterceptor entries share this list, and PlayerControl runs them in
     * the order they were added, before each song plays.
     */
    final List<Object> interceptors = new ArrayList<>();
    boolean listLoop;
    boolean notificationEnabled;
    boolean autoFocus;
    boolean logEnabled;
    boolean serviceAutoRefresh;
    boolean mediaSessionEnabled;
    boolean ringEnabled;
    int notificationType;
    ServiceConnection serviceConnection;
    NotificationConfig notificationConfig;
    ImageLoaderStrategy imageLoader;
    PlayerEventListener playerListener;

    private AudioPlayer(Context context) {
        // Keeps the application context, so the static instance does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public static AudioPlayer init(Context context) {
        config = new AudioPlayer(context);
        return config;
    }

    /**
     * Returns null until apply has run once.
     */
    public static PlayerControl getPlayerControl() {
        return control;
    }

    public void apply() {
        if (control != null) {
            // Releasing first stops the old control's player, audio focus, sleep timer and
            // notification before the reference to it is dropped.
            control.release();
        }
        control = new PlayerControl(context, this);
    }

    /**
     * Returns the list itself, not a copy, so changes made through it reach the control's next
     * song.
     */
    public List<Object> getInterceptors() {
        return interceptors;
    }

    public boolean isListLoop() {
        return listLoop;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public ImageLoaderStrategy getImageLoader() {
        return imageLoader;
    }

    public PlayerEventListener getPlayerListener() {
        return playerListener;
    }

    public void addInterceptor(AsyncInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void addInterceptor(SongInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setListLoop(boolean loop) {
        listLoop = loop;
    }

    public void setNotificationEnabled(boolean enabled) {
        notificationEnabled = enabled;
    }

    public void setServiceAutoRefresh(boolean refresh) {
        serviceAutoRefresh = refresh;
    }

    public void setServiceConnection(ServiceConnection connection) {
        serviceConnection = connection;
    }

    public void setMediaSessionEnabled(boolean enabled) {
        mediaSessionEnabled = enabled;
    }

    public void setNotificationConfig(NotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public void setNotificationType(int type) {
        notificationType = type;
    }

    public void setRingEnabled(boolean enabled) {
        ringEnabled = enabled;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void setImageLoader(ImageLoaderStrategy imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setPlayerListener(PlayerEventListener listener) {
        playerListener = listener;
    }
}
