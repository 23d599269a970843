/*
 * Measures room noise by recording the microphone into a temporary 3GP file and reading the
 * recorder's peak amplitude. start builds the recorder and file, getNoiseDb reads the level, and
 * stop releases both and deletes the file. All three methods are synchronized on the instance, so
 * they share one recorder and one file.
 */
package com.lanbetra.now.sleep;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Noise level from MediaRecorder's peak amplitude, the fallback when SoundLevelMeter reads 0.
 * The recording itself is thrown away.
 */
public class NoiseMeter {
    private MediaRecorder recorder;
    private File output;

    public synchronized void start() {
        // A second start while recording does nothing, so one recorder and one temp file are used
        // at a time.
        if (recorder != null) return;
        try {
            output = File.createTempFile("noise", ".3gp");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(output.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Throwable e) {
            // Any failure, such as a missing microphone permission, goes through stop. That
            // releases a half-built recorder and deletes the temp file, and getNoiseDb then
            // returns 0.
            stop();
        }
    }

    public synchronized void stop() {
        if (recorder != null) {
            try {
                // MediaRecorder.stop can throw when nothing was recorded. It is caught so that
                // release and the file cleanup still run.
                recorder.stop();
            } catch (Throwable ignored) {
            }
            recorder.release();
            recorder = null;
        }
        if (output != null) {
            output.delete();
            output = null;
        }
    }

    /**
     * dB of the peak amplitude since the last call; 0 while stopped.
     */
    public synchronized int getNoiseDb() {
        if (recorder == null) return 0;
        try {
            int amplitude = recorder.getMaxAmplitude();
            // For example, an amplitude of 1000 gives 20 * log10(1000) = 60. The largest 16-bit
            // peak, 32767, gives about 90.
            return amplitude < 1 ? 0 : (int) Math.round(20 * Math.log10(amplitude));
        } catch (Throwable e) {
            return 0;
        }
    }
}
