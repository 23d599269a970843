/*
 * Reads 8 kHz mono 16-bit audio from the microphone on a background thread. It stores the level of
 * each buffer in a volatile field, and any thread reads that field without locking. start and stop
 * are synchronized and own the AudioRecord and the thread. A failed start leaves the meter
 * stopped, and the level stays 0.
 */
package com.lanbetra.now.sleep;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Reads the microphone through AudioRecord on its own thread and keeps the level of the last
 * buffer in dB (RMS of 16-bit samples). 0 while stopped or without a microphone.
 */
public class SoundLevelMeter {
    private static final int SAMPLE_RATE = 8000;

    private volatile boolean running;
    /**
     * This field is written by the reader thread and read by getCurrentLevel from other threads,
     * so it is volatile.
     */
    private volatile int currentLevel;
    private AudioRecord audioRecord;
    private Thread thread;

    public synchronized void start() {
        if (running) return;
        try {
            // getMinBufferSize returns a negative error code for an unsupported setup. The max
            // keeps the buffer at 1024 bytes or more.
            int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 1024);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            audioRecord.startRecording();
        } catch (Throwable e) {
            // On failure the partly built recorder is released. running stays false, so no thread
            // starts.
            if (audioRecord != null) audioRecord.release();
            audioRecord = null;
            return;
        }
        running = true;
        // The thread keeps its own reference because stop sets the field to null.
        final AudioRecord record = audioRecord;
        thread = new Thread(() -> {
            short[] buffer = new short[1024];
            while (running) {
                int read = record.read(buffer, 0, buffer.length);
                // read returns 0 or a negative error code when no data comes. The thread waits 100
                // ms instead of spinning, and the interrupt from stop ends the wait.
                if (read <= 0) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                currentLevel = toDb(buffer, read);
            }
        }, "sound-level-meter");
        thread.start();
    }

    public synchronized void stop() {
        // running is cleared first, so the loop exits before the recorder is stopped and released.
        running = false;
        currentLevel = 0;
        if (thread != null) thread.interrupt();
        thread = null;
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (Throwable ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Callers pass only length > 0. For example, samples that are all ±1000 give an RMS of 1000,
     * which is 60 dB. Silence gives an RMS below 1, which returns 0.
     */
    static int toDb(short[] buffer, int length) {
        double sum = 0;
        for (int i = 0; i < length; i++) sum += (double) buffer[i] * buffer[i];
        double rms = Math.sqrt(sum / length);
        return rms < 1 ? 0 : (int) Math.round(20 * Math.log10(rms));
    }
}
