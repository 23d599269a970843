package com.lanbetra.now.discover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;



/** Shared steps of the discover tests: the stand-in server, waiting on the main looper, finding views. */
final class Ui extends com.lanbetra.now.TestSteps {

    /** The first shown view of the type in the tree: views that are not visible, with their children, are passed over. */
    public static <T extends View> T find(View root, Class<T> type) {
        return root.getVisibility() != View.VISIBLE ? null : type.isInstance(root) ? type.cast(root)
                : root instanceof ViewGroup ? findIn((ViewGroup) root, type) : null;
    }

    private static <T extends View> T findIn(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = find(group.getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Ui() {
    }

    /** The visible text view under root that shows exactly this text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown under root, for failure messages. */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        if (root instanceof TextView) {
            out.append('[').append(((TextView) root).getText()).append(']');
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Clicks the view, or the nearest ancestor that takes clicks, as a finger on it would: it must be on the screen. */
    public static void tap(View view) {
        if (view != null && !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("a user cannot reach " + view + ": it is off the screen");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        com.lanbetra.now.TestSteps.tap(view);
    }

    /** The list row (a RecyclerView's child) that shows this text, or null. */
    static View row(View root, String text) {
        View view = text(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Drags the page up by a finger, a third of the screen at a time, until the text shows on the screen; gives its list row. */
    static View scrollTo(View page, String text) throws InterruptedException {
        for (int i = 0; i < 30 && !onScreen(text(page, text)); i++) {
            drag(page.getRootView());
        }
        if (!onScreen(text(page, text))) {
            throw new AssertionError("dragging the page never shows " + text + ": " + texts(page));
        }
        return row(page, text);
    }

    private static boolean onScreen(View view) {
        Rect shown = new Rect();
        return view != null && view.isShown() && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    private static void drag(View window) throws InterruptedException {
        drag(window, window.getWidth() / 2f, window.getHeight() * 2 / 3f, window.getHeight() / 3f);
    }

    /** A finger put down at (x, fromY) on the window, moved to toY in small steps and lifted. */
    static void drag(View window, float x, float fromY, float toY) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, x, fromY);
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            touch(window, down, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        touch(window, down, MotionEvent.ACTION_UP, x, toY);
        settle();
    }

    private static void touch(View window, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The first shown list under root whose adapter is of this type, or null. */
    static RecyclerView list(View root, Class<?> adapter) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof RecyclerView
                && adapter.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Forgets the screens the activity started so far. */
    static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** The class name of the next screen the activity started, or "". */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? "" : intent.getComponent().getClassName();
    }
}
