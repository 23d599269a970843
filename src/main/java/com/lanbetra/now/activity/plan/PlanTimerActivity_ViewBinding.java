/*
 * Connects PlanTimerActivity's fields to views in its layout. Clicks on the title-more text and
 * the start image go to the activity's onViewClicked(View), which branches on the view id. Those
 * two clickable views are also held in view2131297667 and view2131297200 so that unbind() can
 * remove their listeners. unbind() nulls every bound field and can succeed only once.
 */
package com.lanbetra.now.activity.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.widget.PickTimeView;

public class PlanTimerActivity_ViewBinding implements Unbinder {
    private PlanTimerActivity target;

    private View view2131297667;
    private View view2131297200;

    public PlanTimerActivity_ViewBinding(PlanTimerActivity target) {
        // Looks views up under the decor view, so the activity's content layout must be in place
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public PlanTimerActivity_ViewBinding(final PlanTimerActivity target, View source) {
        this.target = target;

        View view;
        target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
        // One lookup fills both the field and the listener; castView then fails if the view found
        // is not a TextView.
        view = Utils.findRequiredView(source, R.id.title_more_txt, "field 'titleMoreTxt' and method 'onViewClicked'");
        target.titleMoreTxt = Utils.castView(view, R.id.title_more_txt, "field 'titleMoreTxt'", TextView.class);
        view2131297667 = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until the current
        // click has been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pickTime = Utils.findRequiredViewAsType(source, R.id.pickTime, "field 'pickTime'", PickTimeView.class);
        view = Utils.findRequiredView(source, R.id.plan_start_img, "field 'planStartImg' and method 'onViewClicked'");
        target.planStartImg = Utils.castView(view, R.id.plan_start_img, "field 'planStartImg'", ImageView.class);
        view2131297200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PlanTimerActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBackImg = null;
        target.titleMoreTxt = null;
        target.pickTime = null;
        target.planStartImg = null;

        // Removing the listeners breaks the path from each view back to the activity through the
        // captured target.
        view2131297667.setOnClickListener(null);
        view2131297667 = null;
        view2131297200.setOnClickListener(null);
        view2131297200 = null;
    }
}
