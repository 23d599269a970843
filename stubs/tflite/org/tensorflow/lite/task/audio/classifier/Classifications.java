/* Stand-in for TensorFlow Lite Classifications (org.tensorflow.lite.task.audio.classifier): a() returns the categories. */
package org.tensorflow.lite.task.audio.classifier;

import org.tensorflow.lite.support.label.Category;

import java.util.List;

public class Classifications {

    private final List<Category> categories;

    Classifications(List<Category> categories) {
        this.categories = categories;
    }

    public List<Category> a() {
        return categories;
    }
}
