/* Stand-in for TensorFlow Lite Category (org.tensorflow.lite.support.label): only the members this app calls, under its R8 names (b = index, d = score). */
package org.tensorflow.lite.support.label;

public class Category {

    private final int index;
    private final String label;
    private final float score;

    public Category(int index, String label, float score) {
        this.index = index;
        this.label = label;
        this.score = score;
    }

    public int b() {
        return index;
    }

    public float d() {
        return score;
    }

    @Override
    public String toString() {
        return "<Category \"" + label + "\" (index=" + index + " score=" + score + ")>";
    }
}
