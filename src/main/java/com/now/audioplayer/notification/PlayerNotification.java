/*
 * Shows and refreshes one ongoing playback notification under a fixed id, so each post replaces
 * the one already shown. show records the latest song and play state, starts a cover load when the
 * cover URL changes, and posts at once with whatever cover is held. The load callback later
 * reposts the last recorded song with the new bitmap. cancel clears the recorded song, so a cover
 * that arrives afterwards cannot bring the notification back. The tap target comes from the
 * NotificationConfig and becomes a broadcast or an activity PendingIntent.
 */
package com.now.audioplayer.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.now.audioplayer.SongInfo;
import com.now.audioplayer.notification.imageloader.ImageLoaderCallback;
import com.now.audioplayer.notification.imageloader.ImageLoaderStrategy;

/**
 * The ongoing notification of the song being played: its name, course, cover and whether it
 * plays; a tap opens the configured target.
 */
public class PlayerNotification {
    /**
     * Used by both post and cancel; reusing one id makes every notify replace the shown
     * notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 0x1010;
    private static final String CHANNEL_ID = "audio_player";

    private final Context context;
    private final NotificationConfig config;
    private final ImageLoaderStrategy imageLoader;
    /**
     * Holds the bitmap for coverUrl; it stays null while that URL's load is pending or after it
     * failed.
     */
    private Bitmap cover;
    private String coverUrl;
    /**
     * The latest arguments to show, which the cover callback reuses; lastSong is null after
     * cancel.
     */
    private SongInfo lastSong;
    private boolean lastPlaying;

    public PlayerNotification(Context context, NotificationConfig config, ImageLoaderStrategy imageLoader) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.imageLoader = imageLoader;
        // Channels exist only from Android O, and there the channel must exist before the first
        // notify; low importance keeps it silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
        }
    }

    public void show(SongInfo song, boolean playing) {
        lastSong = song;
        lastPlaying = playing;
        // The song's own cover is used; the other cover field serves only when that one is empty.
        String url = song.getSongCover().isEmpty() ? song.getCover() : song.getSongCover();
        // A load starts only for a new non-empty URL, so showing the same song again (play, then
        // pause) keeps the held bitmap and loads nothing.
        if (imageLoader != null && !url.isEmpty() && !url.equals(coverUrl)) {
            coverUrl = url;
            // Cleared so that the post below does not show the previous song's cover.
            cover = null;
            imageLoader.load(context, url, new ImageLoaderCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    // A later show may have changed coverUrl before this load finished; this
                    // result is then dropped.
                    if (!url.equals(coverUrl)) {
                        return;
                    }
                    cover = bitmap;
                    // Reposts the latest state rather than the one that started the load, and
                    // posts nothing once cancel has cleared lastSong.
                    if (lastSong != null) {
                        post(lastSong, lastPlaying);
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                }
            });
        }
        // Posts immediately, with no large icon until the cover arrives.
        post(song, playing);
    }

    private void post(SongInfo song, boolean playing) {
        // Ongoing only while playing, so a paused notification can be swiped away; alerting once
        // keeps reposts quiet.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(playing ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause)
                .setContentTitle(song.getSongName())
                .setContentText(song.getCourseTitle())
                .setLargeIcon(cover)
                .setOngoing(playing)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        PendingIntent tap = tapIntent();
        if (tap != null) {
            builder.setContentIntent(tap);
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }

    private PendingIntent tapIntent() {
        if (config == null || config.getTargetClass() == null) {
            return null;
        }
        Intent intent = new Intent().setClassName(context, config.getTargetClass());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // Mode 1 targets a broadcast receiver and any other value targets an activity; both use
        // request code 0, so FLAG_UPDATE_CURRENT updates one PendingIntent.
        if (config.getPendingIntentMode() == 1) {
            return PendingIntent.getBroadcast(context, 0, intent, flags);
        }
        // The start comes from the application context, not an activity, so it needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    /**
     * lastSong is cleared first so that a cover loading afterwards does not repost.
     */
    public void cancel() {
        lastSong = null;
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
    }
}
