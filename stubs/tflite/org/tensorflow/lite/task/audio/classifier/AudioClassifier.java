/* Stand-in for the TensorFlow Lite audio classifier (org.tensorflow.lite.task.audio.classifier), whose model runs natively: it
 * classifies the last second of samples by loudness and zero-crossing rate into silence (index 0), snore, talk or noise.
 * Only the members this app calls, under their R8 names (h = createFromFile, k = createInputTensorAudio, g = createAudioRecord, f = classify). */
package org.tensorflow.lite.task.audio.classifier;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.tensorflow.lite.support.a.b;
import org.tensorflow.lite.support.label.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioClassifier {

    private static final String[] LABELS = {"silence", "snore", "talk", "noise"};

    /** The model file is not read: the classification is computed from the samples. */
    public static AudioClassifier h(Context context, String modelPath) {
        return new AudioClassifier();
    }

    public b k() {
        return new b();
    }

    public AudioRecord g() {
        int min = AudioRecord.getMinBufferSize(b.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        return new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, b.SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(min, b.SAMPLE_RATE * 2));
    }

    public List<Classifications> f(b tensor) {
        float[] s = tensor.getSamples();
        double sum = 0;
        int crossings = 0;
        for (int i = 0; i < s.length; i++) {
            sum += s[i] * s[i];
            if (i > 0 && (s[i] >= 0) != (s[i - 1] >= 0)) crossings++;
        }
        double rms = Math.sqrt(sum / s.length);
        double zcr = (double) crossings / s.length;
        int index;
        if (rms < 0.01) {
            index = 0;
        } else if (zcr < 0.05) {
            index = 1;
        } else if (zcr < 0.2) {
            index = 2;
        } else {
            index = 3;
        }
        // Loudness from -40 dBFS (0) to 0 dBFS (1) gives the score; silence is scored by its quietness.
        float loud = (float) Math.max(0, Math.min(1, 1 + Math.log10(Math.max(rms, 1e-6)) / 2));
        List<Category> categories = new ArrayList<>();
        for (int i = 0; i < LABELS.length; i++) {
            float score = index == 0 ? (i == 0 ? 1 - loud : 0) : (i == index ? loud : 0);
            categories.add(new Category(i, LABELS[i], score));
        }
        return Collections.singletonList(new Classifications(categories));
    }
}
