/*
 * Binds the title bar, list and refresh views of a TeacherListActivity from a root view and routes
 * clicks on the back image to the activity's onViewClicked. The clicked view is also kept in a
 * field, so that unbind can detach its listener after clearing the activity's fields; unbind works
 * once per binding.
 */
package com.lanbetra.now.activity.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class TeacherListActivity_ViewBinding implements Unbinder {
    private TeacherListActivity target;

    /**
     * Holds the back image only so unbind can remove its click listener; it is null after unbind.
     */
    private View view2131297657;

    public TeacherListActivity_ViewBinding(TeacherListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeacherListActivity_ViewBinding(final TeacherListActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the error text names both of
        // them.
        view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onViewClicked'");
        target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
        view2131297657 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleContentText = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'titleContentText'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TeacherListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBackImg = null;
        target.titleContentText = null;
        target.recycler = null;
        target.swipeLayout = null;

        // Clearing the listener drops the anonymous class's reference to target, so the view no
        // longer keeps the activity reachable.
        view2131297657.setOnClickListener(null);
        view2131297657 = null;
    }
}
