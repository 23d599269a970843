/*
 * Routes hardware and headset media buttons to the playback controller and publishes play state
 * and track title to the system's remote controls. register must run first, because it creates the
 * static RemoteControlClient that setPlayState updates and unregister releases. Both of those do
 * nothing while it is null. Button presses arrive as broadcasts in onReceive, which acts only when
 * a PlaybackController instance exists.
 */
package com.lanbetra.now.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.view.KeyEvent;

import com.lanbetra.now.MyApp;
import com.lanbetra.now.service.PlaybackController;
import com.sum.xlog.core.i;

public class MediaButtonCenter extends BroadcastReceiver {
    private static RemoteControlClient remoteClient = null;

    public static void register(AudioManager audioManager) {
        // Names this receiver so the AudioManager delivers media button broadcasts to it.
        ComponentName componentName = new ComponentName(MyApp.getInstance().getPackageName(), MediaButtonCenter.class.getName());
        i.a("MediaButtonCenter", "=== className %s, packageName %s", componentName.getClassName(), componentName.getPackageName());

        audioManager.registerMediaButtonEventReceiver(componentName);

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setComponent(componentName);
        // With request code 0 and FLAG_UPDATE_CURRENT, repeated register calls reuse one
        // PendingIntent and refresh its extras instead of creating another.
        PendingIntent mediaPendingIntent = PendingIntent.getBroadcast(MyApp.getInstance(), 0, mediaButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteClient = new RemoteControlClient(mediaPendingIntent);
        audioManager.registerRemoteControlClient(remoteClient);
        // Only play, pause, play/pause and stop are advertised, and no next or previous flags are
        // set.
        remoteClient.setTransportControlFlags(
                RemoteControlClient.FLAG_KEY_MEDIA_PLAY |
                        RemoteControlClient.FLAG_KEY_MEDIA_PAUSE |
                        RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE |
                        RemoteControlClient.FLAG_KEY_MEDIA_STOP);
    }

    public static void setPlayState(boolean state) {
        if (remoteClient != null) {
            i.a("MediaButtonCenter", "=== PlayState : %s===", state);
            remoteClient.setPlaybackState(state ?
                    RemoteControlClient.PLAYSTATE_PLAYING : RemoteControlClient.PLAYSTATE_PAUSED);

            // The title is pushed only when a controller exists and holds a track; otherwise only
            // the play state changes.
            if (PlaybackController.hasInstance() && PlaybackController.getInstance().getCurrentTrack() != null) {
                // Passing true clears previously set metadata, so a stale title does not survive
                // next to the new one.
                RemoteControlClient.MetadataEditor metadataEditor = remoteClient.editMetadata(true);
                metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE,
                        PlaybackController.getInstance().getCurrentTrack().getName());
                metadataEditor.apply();
            }
        }
    }

    public static void unregister(AudioManager audioManager) {
        if (remoteClient != null) {
            audioManager.unregisterRemoteControlClient(remoteClient);
            // Cleared so that later setPlayState calls are no-ops until register runs again.
            remoteClient = null;
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (Intent.ACTION_MEDIA_BUTTON.equals(action) && PlaybackController.hasInstance()) {
            final KeyEvent event = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            i.b("MediaButtonCenter", "Action ---->%s KeyEvent-----> %s", action, event.toString());
            final int keyCode = event.getKeyCode();
            final int keyAction = event.getAction();
            event.getEventTime();
            // Only the key-down half of each press is handled, so one press toggles once rather
            // than twice.
            if (keyAction == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        PlaybackController.getInstance().releasePlayer();
                        break;
                    // A headset hook click acts like play/pause.
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        PlaybackController.getInstance().togglePlayback();
                        break;
                    // PLAY and PAUSE only toggle when the controller's state differs from the one
                    // requested.
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        if (PlaybackController.getInstance().isPlaying()) {
                            PlaybackController.getInstance().togglePlayback();
                        }
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        if (!PlaybackController.getInstance().isPlaying()) {
                            PlaybackController.getInstance().togglePlayback();
                        }
                        break;
                    default:
                        return;
                }
            }
        }
    }
}
