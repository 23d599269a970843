/* Stand-in for TensorFlow Lite TensorAudio (R8 name org.tensorflow.lite.support.a.b), whose runtime is native: a ring of the last second of mono samples. Only the members this app calls. */
package org.tensorflow.lite.support.a;

import android.media.AudioRecord;

public class b {

    public static final int SAMPLE_RATE = 16000;

    private final float[] samples = new float[SAMPLE_RATE];
    private final short[] chunk = new short[SAMPLE_RATE];

    /** Loads the samples the record has ready (non-blocking) behind the ones kept; returns how many were read. */
    public int d(AudioRecord record) {
        int n = record.read(chunk, 0, chunk.length, AudioRecord.READ_NON_BLOCKING);
        if (n <= 0) return 0;
        synchronized (samples) {
            System.arraycopy(samples, n, samples, 0, samples.length - n);
            for (int i = 0; i < n; i++) {
                samples[samples.length - n + i] = chunk[i] / 32768f;
            }
        }
        return n;
    }

    public float[] getSamples() {
        synchronized (samples) {
            return samples.clone();
        }
    }
}
