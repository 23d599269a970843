/*
 * Requests media audio focus as soon as it is constructed, then pauses or resumes the shared
 * PlayerManager as focus is lost and regained. The listener built in the constructor calls two
 * private helpers that share the paused flag. A focus gain therefore resumes only playback that
 * this object paused itself. If the user paused playback, a later gain leaves it paused.
 */
package com.lanbetra.now.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.lanbetra.now.util.Logger;

public class AudioFocusManager {

    private AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * Set by pauseForFocusLoss and cleared only after a resume, so a gain that follows a user
     * pause does not restart audio.
     */
    private boolean paused = false;

    public AudioFocusManager(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusListener = focusChange -> {
            //AUDIOFOCUS_LOSS_TRANSIENT:短时间失去焦点，通话(打断铃声播放)、QQ语音(短暂铃声响)、来通知、闹钟等会获得短暂焦点
            //AUDIOFOCUS_LOSS:长时间失去焦点，比如播放别的音乐
            //AUDIOFOCUS_GAIN:获得焦点
            Logger.logErrorWithTag("tag", "======onAudioFocusChange=================" + focusChange);
            // Permanent and transient losses are handled the same way: both pause and set paused,
            // so the next gain resumes playback.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                pauseForFocusLoss();

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                pauseForFocusLoss();

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // 可降低音量的短暂失去焦点不做处理
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                resumeAfterFocusLoss();
            }
        };
        // API 26 and later take an AudioFocusRequest. Older releases use the stream-based overload
        // with the same listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//兼容Android 8.0
            AudioAttributes mPlaybackAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build();
            // Accepting delayed gain lets the system grant focus later through the listener
            // instead of refusing while focus is unavailable.
            AudioFocusRequest mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(mPlaybackAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(focusListener)
                    .build();
            audioManager.requestAudioFocus(mFocusRequest);
        } else {
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * 恢复播放
     */
    private void resumeAfterFocusLoss() {
        // A gain with nothing paused by this class is ignored. Clearing the flag after resuming
        // stops a repeated gain from resuming twice.
        if (paused) {
            PlayerManager.getInstance().resume();
            paused = false;
        }
    }

    /**
     * 暂停播放
     */
    private void pauseForFocusLoss() {
        PlayerManager.getInstance().pause();
        paused = true;

    }
}
