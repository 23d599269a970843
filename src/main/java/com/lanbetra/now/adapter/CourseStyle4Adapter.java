/*
 * Shows a list of teachers, each row with avatar and name, and opens the teacher detail screen for
 * the tapped teacher. The owner supplies data through setUpdate, which replaces the whole list and
 * redraws every row. Until then the adapter reports zero rows. Rows are inflated here, and their
 * views are wired by the generated binding class through ButterKnife.bind.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.teacher.TeacherDetailsActivity;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.CircleImageView;

import java.util.List;

/**
 * 老师列表
 */
public class CourseStyle4Adapter extends RecyclerView.Adapter<CourseStyle4Adapter.ViewHolder> {
    private Context context;
    private List<Teacher> teachers;


    public CourseStyle4Adapter(Context context) {
        this.context = context;
    }

    /**
     * Takes a raw List and keeps it by reference. Elements are cast to Teacher only when a row
     * binds, so a list of another type fails in onBindViewHolder, not here.
     */
    public void setUpdate(List teachers) {
        this.teachers = teachers;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the row gets its layout params, with attachToRoot false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_mind_style_techer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Teacher teacher = teachers.get(position);
        ImageLoader.loadImageUrl(context, teacher.getAvatar(), holder.teacherBgImg);
        holder.teacherNameTxt.setText(teacher.getUname());
        holder.teacherItemLly.setOnClickListener(view -> {
            if(teacher != null){
                // The lambda holds the teacher captured at bind time, so a recycled row opens
                // whichever teacher it was last bound to.
                TeacherDetailsActivity.start(context,teacher.getId()+"",teacher.getUname(), 0, 0);

            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal row positions, so an item's id changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemCount() {
        return teachers == null ? 0 : teachers.size();
    }

    /**
     * Fields are package-private because the generated binding class assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView teacherBgImg;
        TextView teacherNameTxt;
        LinearLayout teacherItemLly;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
