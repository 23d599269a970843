package com.lanbetra.now.listening;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.util.BannerRouter;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Shared steps of the listening and keeping tests: server, sign-in through the app's own calls, waiting, finding views. */
public final class Kit extends com.lanbetra.now.TestSteps {

    /** The shown view whose text is the given text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The last shown list row that holds the given text (a group's own row comes before its items), or null. */
    public static View row(View root, String text) {
        if (root instanceof RecyclerView) {
            View found = null;
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View child = ((RecyclerView) root).getChildAt(i);
                if (text(child, text) != null) {
                    View inner = child instanceof ViewGroup ? row(child, text) : null;
                    found = inner != null ? inner : child;
                }
            }
            return found;
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps, one after the other, the list rows on the page that hold the title until one opens the screen; gives that screen, built. */
    public static Activity openRow(View page, String title, Activity from, Class<? extends Activity> screen) throws Exception {
        if (!waitFor(() -> row(page, title) != null)) {
            throw new AssertionError("no row " + title);
        }
        for (int i = 0; ; i++) {
            int at = i; // the home list is bound again when the server's answer follows its cached rows: found again after each swipe
            waitFor(() -> at < rows(page, title).size() && tappable(scrolledTo(rows(page, title).get(at))));
            if (at >= rows(page, title).size()) {
                break;
            }
            tap(rows(page, title).get(at));
            settle();
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    return Robolectric.buildActivity(screen, next).setup().get();
                }
            }
        }
        throw new AssertionError("no row " + title + " opens " + screen.getSimpleName());
    }

    private static List<View> rows(View page, String title) {
        List<View> rows = new ArrayList<>();
        rows(page, title, rows);
        return rows;
    }

    private static void rows(View root, String text, List<View> out) {
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View child = ((RecyclerView) root).getChildAt(i);
                if (text(child, text) != null) {
                    View inner = child instanceof ViewGroup ? row(child, text) : null;
                    out.add(inner != null ? inner : child);
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                rows(((ViewGroup) root).getChildAt(i), text, out);
            }
        }
    }

    /** Taps the view, or else the first view inside it that listens for clicks, as a finger does (TestSteps.tap). */
    public static void tap(View view) {
        com.lanbetra.now.TestSteps.tap(listening(view) != null ? listening(view) : view);
    }

    private static View listening(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = listening(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /** From the launcher's main screen, follows the server's route as a banner does; gives the screen it opens. */
    public static Activity route(String tag, String doNext) throws Exception {
        MainActivity main = launch();
        BannerRouter.goNextBannerOrWebView(main, new CommonRouteEntity(tag, doNext, 0, 0));
        return opened(main);
    }

    /** Waits until the activity has started screens; answers the started screen of the given class, or null. */
    public static Intent started(Activity activity, Class<?> screen) throws InterruptedException {
        return started(screen, started(activity));
    }

    /** Waits until the activity has started screens; answers them all, in the order started. */
    public static List<Intent> started(Activity activity) throws InterruptedException {
        List<Intent> opened = new ArrayList<>();
        waitFor(() -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                opened.add(i);
            }
            return !opened.isEmpty();
        });
        return opened;
    }

    /** The started screen of the given class among those, or null. */
    public static Intent started(Class<?> screen, List<Intent> opened) {
        for (Intent i : opened) {
            if (i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        return null;
    }

    /** The home tab's page with its 练习 tab tapped, where the practice entries are listed. */
    public static View homePractice(MainActivity main) throws InterruptedException {
        View page = tab(main, 0);
        if (!waitFor(() -> withText(page, "练习") != null)) {
            throw new AssertionError("no 练习 tab on the home page");
        }
        tap((View) withText(page, "练习").getParent());
        return page;
    }

    /** Taps the home tab's course card with the title; gives the course page, its first-run tip tapped away. */
    public static Activity course(MainActivity main, String title) throws Exception {
        tapCourse(main, title);
        Activity page = opened(main);
        View tip = text(page.getWindow().getDecorView(), "轻触任意处关闭");
        while (tip != null && !tip.hasOnClickListeners()) {
            tip = (View) tip.getParent();
        }
        if (tip != null) {
            tap(tip);
        }
        return page;
    }

    /** Taps the home tab's course card with the title, once a finger can reach it. */
    public static void tapCourse(MainActivity main, String title) throws Exception {
        View home = tab(main, 0);
        // the card lies below the fold, and the list that holds it is bound again when the recommend answer lands: the card is
        // found again after each swipe, as a finger taps the card it sees
        if (!waitFor(() -> row(home, title) != null && tappable(scrolledTo(row(home, title))))) {
            throw new AssertionError("no course card " + title);
        }
        tap(row(home, title));
    }
}
