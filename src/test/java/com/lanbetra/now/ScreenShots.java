/*
 * Static helpers for the tests. texts walks a view tree depth first and collects the trimmed,
 * non-empty text of every visible TextView. show prints those texts and renders the view into a
 * PNG file named after the step.
 */
package com.lanbetra.now;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Reads what a screen shows: its visible texts, and a picture of it under target/screens. */
public final class ScreenShots {
    private ScreenShots() {
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts that are only whitespace are left out.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Prints the screen's texts and saves its picture; returns the texts. */
    public static List<String> show(String name, View root) throws Exception {
        List<String> texts = texts(root);
        System.out.println("[" + name + "] " + texts);
        // A view that has not been laid out has width and height 0, so a 1080 by 1920 canvas is
        // used instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // Creates the folder if it is missing; a repeated name overwrites the earlier picture.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    /**
     * Captures the activity's whole window through its decor view.
     */
    public static List<String> show(String name, Activity activity) throws Exception {
        return show(name, activity.getWindow().getDecorView());
    }
}
