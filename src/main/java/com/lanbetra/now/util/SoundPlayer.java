package com.lanbetra.now.util;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.lanbetra.now.MyApplication;

public class SoundPlayer {

    private SoundPool soundPool;//声明一个SoundPool
    private int soundId;//创建某个声音对应的音频ID
    private int soundResId;//创建资源ID
    private int streamId;

    private static volatile SoundPlayer instance;

    /**
     * context must be an Activity or the cast below throws. Only the first caller's context is
     * used; later getInstance calls return the existing instance.
     */
    private SoundPlayer(Context context){

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // With one stream, only one sound plays at a time.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0); //第一参数：可以支持多少个声音。 第二参数：声音类型 第三参数：声音的品质

    }

    public static SoundPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    instance = new SoundPlayer(context);
                }
            }
        }
        return instance;
    }

    private void playSound() {
        streamId = soundPool.play(soundId, 1, 1, 0, 0, 1);
    }

    public void loadSound(int resId) {
        //如果声音多的话，可以通过设置map集合来存放soundID；在后面调用的时候通过存放的键值对来调用
        this.soundResId = resId;

        soundId = soundPool.load(MyApplication.getContext() , soundResId, 1);

        // Each load replaces this listener, and it then plays whichever soundId was loaded last
        // once any load completes.
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            //加载完成后播放声音
            playSound();
        });

    }

    public void stopSound(){
        soundPool.stop(streamId);
    }
}
