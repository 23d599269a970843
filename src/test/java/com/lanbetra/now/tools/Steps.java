package com.lanbetra.now.tools;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.monitor.sleep.SleepGuideActivity;
import com.lanbetra.now.databinding.ActivityPracticeDataBinding;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.databinding.ActivitySleepGuideBinding;
import com.lanbetra.now.util.BannerRouter;

import org.robolectric.Robolectric;


/** Steps the practice-tool tests share: server, waiting, sign-in, routing, the next screen. */
final class Steps extends com.lanbetra.now.TestSteps {

    /** Routes a tag the way banners, pushes and shortcuts do, and starts the screen it opens. */
    static Activity route(String tag) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BannerRouter.goNextBannerOrWebView(host, new CommonRouteEntity(tag, "", ""));
        return next(host);
    }

    /** Opens sleep monitoring the way the SLEEPING shortcut does, through its guide on the first visit (two taps on its button). */
    static Activity monitor() throws Exception {
        Activity guide = route("sleep_monitor");
        if (!(guide instanceof SleepGuideActivity)) { // the guide shows on the first visit only
            return guide;
        }
        ActivitySleepGuideBinding start = DataBindingUtil.getBinding(((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue("the guide's button is labelled", start.actionView.getText().length() > 0);
        tap(start.actionView);
        tap(start.actionView);
        return next(guide);
    }

    /** Opens Mine's practice log the way a user does (its swipe guide seen, the calendar scrolled away) and gives its list once today and its two runs show. */
    static RecyclerView practiceLog() throws Exception {
        return practiceLog(2);
    }

    /** Mine's practice log, once today and its runs show. */
    static RecyclerView practiceLog(int runs) throws Exception {
        PrefsManager.getInstance().putBoolean("sp_key_practice_data_delete_guide", false);
        MainActivity main = launch();
        tap(tab(main, 3).findViewById(R.id.user_listen_process));
        Activity data = opened(main);
        ActivityPracticeDataBinding screen = DataBindingUtil.getBinding(((ViewGroup) data.findViewById(android.R.id.content)).getChildAt(0));
        screen.appBar.setExpanded(false, false);
        RecyclerView logs = screen.logRecyclerView;
        assertTrue("today and its runs show", waitFor(() -> logs.getAdapter().getItemCount() == 1 + runs
                && logs.findViewHolderForAdapterPosition(runs) != null));
        return logs;
    }

    /** Starts the screen the given one asked for, waiting for the ask. */
    static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        assertTrue("a screen is started", waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private Steps() {
    }
}
