package com.lanbetra.now.discover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;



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

    /** Clicks the view, or the nearest ancestor that takes clicks, as a finger on it would. */
    public static void tap(View view) {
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

    /** Scrolls the page's first vertical list down, half a list at a time, until a row shows the text; gives that row. */
    static View scrollTo(View page, String text) throws InterruptedException {
        waitFor(() -> {
            RecyclerView list = vertical(page);
            if (row(page, text) == null && list != null && list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight() / 2);
            }
            return row(page, text) != null;
        });
        return row(page, text);
    }

    private static RecyclerView vertical(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getLayoutManager() != null
                && ((RecyclerView) root).getLayoutManager().canScrollVertically()) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = root.getVisibility() == View.VISIBLE ? vertical(((ViewGroup) root).getChildAt(i)) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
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
