/*
 * Looks up the four views a TeacherDetailsActivity needs inside a root view and stores them in
 * that activity's fields; unbind later clears those same fields and may run only once per binding.
 */
package com.lanbetra.now.activity.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class TeacherDetailsActivity_ViewBinding implements Unbinder {
    private TeacherDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mActivityTeacherRecycler = Utils.findRequiredViewAsType(source, R.id.activity_teacher_recycler, "field 'mActivityTeacherRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source,R.id.activity_teacher_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.teacherHeaderImgRll = Utils.findRequiredViewAsType(source, R.id.header_img_rll, "field 'teacherHeaderImgRll'", RelativeLayout.class);
        target.teacherHeaderImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'teacherHeaderImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        TeacherDetailsActivity target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivityTeacherRecycler = null;
        target.mRefreshLayout = null;
        target.teacherHeaderImgRll = null;
        target.teacherHeaderImg = null;
    }
}
