package com.lanbetra.now.journal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.util.BannerRouter;

import org.robolectric.Robolectric;

import java.util.function.Consumer;
import java.util.function.Predicate;

/** Steps the journal and community tests share: server, waiting, sign-in, routing, screens. */
public final class Steps extends com.lanbetra.now.TestSteps {

    /** Routes a tag the way banners, pushes and shortcuts do, and starts the screen it opens. */
    public static Activity route(String tag) throws Exception {
        return open(host -> BannerRouter.goNextBannerOrWebView(host, new CommonRouteEntity(tag, "", "")));
    }

    /** Starts the screen the given launcher opens from a plain host screen. */
    public static Activity open(Consumer<Activity> launcher) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.accept(host);
        return next(host);
    }

    /** Starts the screen the given one asked for, waiting for the ask. */
    public static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        assertTrue("a screen is started", waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The name of the screen the given one asks for next, after waiting. */
    public static String nextName(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    /** The first view of the type under root that passes the test. */
    public static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The data binding of the screen's layout (the first bound view of its content). */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        View root = find(activity.findViewById(android.R.id.content), View.class, v -> DataBindingUtil.getBinding(v) != null);
        assertNotNull("a bound layout", root);
        return (T) DataBindingUtil.getBinding(root);
    }

    private Steps() {
    }
}
