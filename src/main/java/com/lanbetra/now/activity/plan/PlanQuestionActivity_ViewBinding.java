/*
 * Wires PlanQuestionActivity to its layout: the constructor finds four views by id and stores them
 * in the activity's fields. It then gives the back image a click listener that calls the
 * activity's no-argument onViewClicked(). The back image is also kept in view2131297657 so that
 * unbind() can detach its listener later. unbind() reverses the constructor and can succeed only
 * once per instance.
 */
package com.lanbetra.now.activity.plan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class PlanQuestionActivity_ViewBinding implements Unbinder {
    private PlanQuestionActivity target;

    private View view2131297657;

    public PlanQuestionActivity_ViewBinding(PlanQuestionActivity target) {
        // The window's decor view is the lookup root, so the activity's content view must already
        // be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public PlanQuestionActivity_ViewBinding(final PlanQuestionActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
        // class; the quoted text only names the field in that error.
        target.titleContentText = Utils.findRequiredViewAsType(source, R.id.title_content_txt, "field 'titleContentText'", TextView.class);
        target.questionTitleTxt = Utils.findRequiredViewAsType(source, R.id.question_title_txt, "field 'questionTitleTxt'", TextView.class);
        target.questionSubtitleTxt = Utils.findRequiredViewAsType(source, R.id.question_subtitle_txt, "field 'questionSubtitleTxt'", TextView.class);
        target.questionRecycler = Utils.findRequiredViewAsType(source, R.id.question_recycler, "field 'questionRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
        view2131297657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PlanQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContentText = null;
        target.questionTitleTxt = null;
        target.questionSubtitleTxt = null;
        target.questionRecycler = null;

        view2131297657.setOnClickListener(null);
        view2131297657 = null;
    }
}
