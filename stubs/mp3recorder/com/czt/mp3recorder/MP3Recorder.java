/* Stand-in for MP3Recorder (com.czt.mp3recorder), whose MP3 encoder is native: records 16-bit mono PCM through AudioRecord into the given file, as WAV so that it plays. Only the members this app calls. */
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MP3Recorder {

    /** Message what sent to the error handler when the microphone cannot be read. */
    public static final int ERROR_TYPE = 22;
    private static final int SAMPLE_RATE = 44100;

    private final File file;
    private Handler errorHandler;
    private volatile boolean recording;
    private volatile boolean pause;
    private Thread thread;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (recording) return;
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 4096));
        final FileOutputStream out = new FileOutputStream(file);
        out.write(wavHeader(0));
        recording = true;
        thread = new Thread(() -> {
            byte[] buffer = new byte[4096];
            long begin = System.currentTimeMillis();
            long total = 0;
            try {
                record.startRecording();
                while (recording) {
                    int n = record.read(buffer, 0, buffer.length);
                    if (n < 0) throw new IOException("read " + n);
                    if (!pause) out.write(buffer, 0, n);
                    // Keeps to real time where a read returns at once instead of waiting for the microphone.
                    total += n;
                    long ahead = begin + total * 1000 / (SAMPLE_RATE * 2) - System.currentTimeMillis();
                    if (ahead > 0) Thread.sleep(ahead);
                }
            } catch (Exception e) {
                recording = false;
                if (errorHandler != null) errorHandler.sendEmptyMessage(ERROR_TYPE);
            } finally {
                try {
                    record.stop();
                } catch (IllegalStateException ignored) {
                }
                record.release();
                try {
                    out.close();
                    try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
                        wav.write(wavHeader((int) wav.length() - 44)); // the sizes, now known
                    }
                } catch (IOException ignored) {
                }
            }
        });
        thread.start();
    }

    public void stop() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public void setErrorHandler(Handler errorHandler) {
        this.errorHandler = errorHandler;
    }

    private static byte[] wavHeader(int data) {
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data).array();
    }

    /** Waits until the recording thread has closed the file. */
    void awaitFile() throws InterruptedException {
        if (thread != null) thread.join();
    }
}
