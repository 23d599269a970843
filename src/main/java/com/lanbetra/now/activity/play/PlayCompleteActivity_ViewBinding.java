/*
 * Looks up the views of PlayCompleteActivity's screen under a root view, stores them in the
 * activity's fields, and connects six views to the activity's onViewClicked through debouncing
 * listeners. The two-argument constructor does all the lookup and wiring. unbind reverses it: it
 * nulls every bound field, removes each listener and drops the target, after which the object
 * cannot be used again. Views that get listeners are held in this object's own fields, so unbind
 * can reach the four that have no activity field. Each lookup throws an exception naming its field
 * or method if the view is missing or has the wrong type.
 */
package com.lanbetra.now.activity.play;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.RoundImageView;
import com.lanbetra.now.view.widget.PickTimeView;

public class PlayCompleteActivity_ViewBinding
        implements Unbinder
{
    /**
     * Set to null by unbind, and that null state is what makes a second unbind throw.
     */
    private PlayCompleteActivity target;
    /**
     * This field and the five after it keep each view that got a click listener, so unbind can
     * detach it; only the first two also have a matching activity field.
     */
    private View view2131296660;
    private View view2131297141;
    private View view2131296749;
    private View view2131296748;
    private View view2131296747;
    private View view2131296831;

    public PlayCompleteActivity_ViewBinding(PlayCompleteActivity target)
    {
        // The window's decor view is the search root, so this must run after the activity's
        // content view is set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PlayCompleteActivity_ViewBinding(final PlayCompleteActivity target, View view)
    {
        this.target = target;
        // findRequiredViewAsType finds the id under view and casts it to the given class; the
        // quoted text only labels the error thrown when the view is absent or of another type.
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_layout, "field 'scrollView'", NestedScrollView.class);
        target.completeDeepImg = Utils.findRequiredViewAsType(view, R.id.complete_deep_img, "field 'completeDeepImg'", ImageView.class);
        target.courseBg = Utils.findRequiredViewAsType(view, R.id.course_bg, "field 'courseBg'", RoundImageView.class);
        target.userContinueDaysTxt = Utils.findRequiredViewAsType(view, R.id.user_continue_days_txt, "field 'userContinueDaysTxt'", TextView.class);
        target.userTotalMinutesTxt = Utils.findRequiredViewAsType(view, R.id.user_minutes_value_txt, "field 'userTotalMinutesTxt'", TextView.class);
        target.courseTitleTxt = Utils.findRequiredViewAsType(view, R.id.complete_course_txt, "field 'courseTitleTxt'", TextView.class);
        target.trackTitleTxt = Utils.findRequiredViewAsType(view, R.id.complete_track_txt, "field 'trackTitleTxt'", TextView.class);
        target.slogTxt = Utils.findRequiredViewAsType(view, R.id.slog_txt, "field 'slogTxt'", TextView.class);
        target.mContentEdt = Utils.findRequiredViewAsType(view, R.id.activity_feeling_content_edt, "field 'mContentEdt'", EditText.class);
        target.mTextCount = Utils.findRequiredViewAsType(view, R.id.activity_daily_text_count_tv, "field 'mTextCount'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(view, R.id.activity_feeling_checkbox, "field 'mCheckBox'", CheckBox.class);
        target.feelTagTxt = Utils.findRequiredViewAsType(view, R.id.feel_tag_txt, "field 'feelTagTxt'", TextView.class);
        target.feelLly = Utils.findRequiredViewAsType(view, R.id.feel_lly, "field 'feelLly'", LinearLayout.class);
        target.feelConfirmTxt = Utils.findRequiredViewAsType(view, R.id.activity_feeling_confirm_tv, "field 'feelConfirmTxt'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.pickTimeView = Utils.findRequiredViewAsType(view, R.id.pick_time_view, "field 'pickTimeView'", PickTimeView.class);
        target.playCompletedTimer = Utils.findRequiredViewAsType(view, R.id.play_completed_timer, "field 'playCompletedTimer'", ConstraintLayout.class);
        // The view is fetched as a plain View first, so the same instance can be cast for the
        // field, kept for unbind and given a listener.
        View listenDataView = Utils.findRequiredView(view, R.id.listen_data_img, "field 'listenDataImg' and method 'onViewClicked'");
        target.listenDataImg = Utils.castView(listenDataView, R.id.listen_data_img, "field 'listenDataImg'", ImageView.class);
        view2131296660 = listenDataView;
        // DebouncingOnClickListener suppresses a repeat tap that lands before it re-enables itself
        // on the main thread, so a rapid double tap reaches onViewClicked once.
        listenDataView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // Every listener in this constructor calls the same method with the clicked view,
                // so onViewClicked has to tell the sources apart by that view.
                target.onViewClicked(v);
            }
        });
        target.playCompletedFeel = Utils.findRequiredViewAsType(view, R.id.play_completed_feel, "field 'playCompletedFeel'", ConstraintLayout.class);
        target.feelTitleTxt = Utils.findRequiredViewAsType(view, R.id.feel_title_title, "field 'feelTitleTxt'", TextView.class);
        View shareView = Utils.findRequiredView(view, R.id.share_txt, "field 'shareTxt' and method 'onViewClicked'");
        target.shareTxt = Utils.castView(shareView, R.id.share_txt, "field 'shareTxt'", TextView.class);
        view2131297141 = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.courseGroup = Utils.findRequiredViewAsType(view, R.id.course_group, "field 'courseGroup'", Group.class);
        target.courseTrainGroup = Utils.findRequiredViewAsType(view, R.id.course_train_group, "field 'courseTrainGroup'", Group.class);
        target.feelInputGroup = Utils.findRequiredViewAsType(view, R.id.feel_input_group, "field 'feelInputGroup'", Group.class);
        // The feel_no, feel_general, feel_good and submit_time views are bound for clicks only and
        // no activity field receives them, so this class's fields are the only reference unbind
        // has to unhook them.
        view2131296749 = Utils.findRequiredView(view, R.id.feel_no_txt, "method 'onViewClicked'");
        view2131296749.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view2131296748 = Utils.findRequiredView(view, R.id.feel_general_txt, "method 'onViewClicked'");
        view2131296748.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view2131296747 = Utils.findRequiredView(view, R.id.feel_good_txt, "method 'onViewClicked'");
        view2131296747.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view2131296831 = Utils.findRequiredView(view, R.id.submit_time_txt, "method 'onViewClicked'");
        view2131296831.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        PlayCompleteActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields lets the activity drop its view references once the views are torn
        // down.
        target.scrollView = null;
        target.completeDeepImg = null;
        target.courseBg = null;
        target.userContinueDaysTxt = null;
        target.userTotalMinutesTxt = null;
        target.courseTitleTxt = null;
        target.trackTitleTxt = null;
        target.slogTxt = null;
        target.mContentEdt = null;
        target.mTextCount = null;
        target.mCheckBox = null;
        target.feelTagTxt = null;
        target.feelLly = null;
        target.feelConfirmTxt = null;
        target.toolbar = null;
        target.pickTimeView = null;
        target.playCompletedTimer = null;
        target.listenDataImg = null;
        target.playCompletedFeel = null;
        target.feelTitleTxt = null;
        target.shareTxt = null;
        target.courseGroup = null;
        target.courseTrainGroup = null;
        target.feelInputGroup = null;
        // Each anonymous listener captures target, so leaving a listener in place would keep the
        // activity reachable from its view.
        view2131296660.setOnClickListener(null);
        view2131296660 = null;
        view2131297141.setOnClickListener(null);
        view2131297141 = null;
        view2131296749.setOnClickListener(null);
        view2131296749 = null;
        view2131296748.setOnClickListener(null);
        view2131296748 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;
        view2131296831.setOnClickListener(null);
        view2131296831 = null;
    }
}
