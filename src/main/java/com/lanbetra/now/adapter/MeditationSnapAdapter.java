/*
 * Renders each meditation section as a title row with a "more" link above an inner RecyclerView
 * whose layout and adapter are chosen by the section's show_template value. Rows are recycled, so
 * every bind first strips the shared decorations from the inner list and then builds a new layout
 * manager and adapter. The "more" link routes by lv_type to the course list, the teacher-course
 * found page or the teacher list. Sections with an empty title hide both the title and the link.
 */
package com.lanbetra.now.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.course.CourseListActivity;
import com.lanbetra.now.activity.found.FoundDataActivity;
import com.lanbetra.now.activity.teacher.TeacherListActivity;
import com.lanbetra.now.adapter.course.CourseSquareInnerAdapter;
import com.lanbetra.now.adapter.course.TeacherSquareInnerAdapter;
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.bean.CourseClickLocation;
import com.lanbetra.now.bean.MedTypeTitle;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.util.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 冥想通用模板适配器
 * show_template: 1/3/4 使用课程广场内部样式
 * show_template: 2 使用纵向课程列表样式
 * show_template: 5 使用讲师内部样式
 * show_template: 6 使用广告模板样式
 */
public class MeditationSnapAdapter extends BaseQuickAdapter<MedTypeTitle, BaseViewHolder> {

    /**
     * Passed to the vertical course adapter as both its source type and its source id.
     */
    private String sourcePage = "";
    private GridSpacingItemDecoration topItemSpace;
    /**
     * One instance is shared by every row's inner list. It is removed at the start of each bind
     * before it can be added again, so each inner list carries it at most once.
     */
    private GridSpacingItemDecoration sideItemSpace;

    public MeditationSnapAdapter() {
        super(R.layout.layout_snap_view);
        topItemSpace = new GridSpacingItemDecoration(0, DisplayUtils.dpToPx(18.0F), 0, 0, 0, 0);
        sideItemSpace = new GridSpacingItemDecoration(DisplayUtils.dpToPx(13.0F), 0,
                DisplayUtils.dpToPx(13.0F), 0, DisplayUtils.dpToPx(13.0F), 0);
    }

    @Override
    protected void convert(BaseViewHolder holder, MedTypeTitle medTypeTitle) {
        SuperTextView mTitleTxt = holder.getView(R.id.sub_tile_name_txt);
        TextView mMoreTxt = holder.getView(R.id.sub_title_more_txt);
        BetterGesturesRecyclerView mInnerRecycler = holder.getView(R.id.sub_recycler);
        // Decorations are cleared before the null check, so a row bound with a null section also
        // loses its spacing.
        if (mInnerRecycler != null) {
            if (topItemSpace != null) {
                mInnerRecycler.removeItemDecoration(topItemSpace);
            }
            if (sideItemSpace != null) {
                mInnerRecycler.removeItemDecoration(sideItemSpace);
            }
        }
        if (medTypeTitle == null || mContext == null) {
            return;
        }
        if (TextUtils.isEmpty(medTypeTitle.getTitle())) {
            mTitleTxt.setVisibility(View.GONE);
            mMoreTxt.setVisibility(View.GONE);
        } else {
            mTitleTxt.setVisibility(View.VISIBLE);
            mTitleTxt.setText(medTypeTitle.getTitle());
            List childResult = medTypeTitle.getChildResult();
            // The link hides only when the child list exists and holds fewer than two items; a
            // null list keeps it visible. For example, one child hides it, while two or more show
            // it.
            if (childResult != null && childResult.size() < 2) {
                mMoreTxt.setVisibility(View.GONE);
            } else {
                mMoreTxt.setVisibility(View.VISIBLE);
            }
            mMoreTxt.setOnClickListener(v -> {
                // lv_type 0 opens the course list, 1 the teacher-course found page and 2 the
                // teacher list; other values open nothing, but the click is still tracked.
                if (medTypeTitle.getLv_type() == 0) {
                    CourseListActivity.start(mContext, 1, medTypeTitle, medTypeTitle.getPage_id(),
                            medTypeTitle.getCategory_id());
                }else if(medTypeTitle.getLv_type() == 1){
                    FoundDataActivity.start(mContext, 4
                            , "teacher_course"
                            , medTypeTitle.getTitle(), medTypeTitle.getPage_id(), medTypeTitle.getCategory_id());
                } else if(medTypeTitle.getLv_type() == 2){
                    // 讲师列表
                    TeacherListActivity.start(mContext, medTypeTitle.getId(), medTypeTitle.getPage_id(),
                            medTypeTitle.getCategory_id());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Template 2 lists courses vertically. When the section has a title and more than two
        // children, only the first two are shown; for example, five children show indices 0 and 1.
        // An untitled section shows every child.
        if (medTypeTitle.getShow_template() == 2) {
            mInnerRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            CourseJpAdapter courseAdapter = new CourseJpAdapter(false, "mediation" + medTypeTitle.getId());
            courseAdapter.setSourceType(sourcePage);
            courseAdapter.setSourceId(sourcePage);
            mInnerRecycler.setAdapter(courseAdapter);
            if (medTypeTitle != null && !TextUtils.isEmpty(medTypeTitle.getTitle())
                    && medTypeTitle.getChildResult() != null && medTypeTitle.getChildResult().size() > 2) {
                courseAdapter.setNewData(medTypeTitle.getChildResult().subList(0, 2));
            } else {
                courseAdapter.setNewData(medTypeTitle.getChildResult());
            }
        } else if (medTypeTitle.getShow_template() == 1
                || medTypeTitle.getShow_template() == 3
                || medTypeTitle.getShow_template() == 4) {
            // Adding only when the count is zero relies on the removal at the top of convert; any
            // other decoration already on the list would keep sideItemSpace from being added.
            if (mInnerRecycler.getItemDecorationCount() == 0) {
                mInnerRecycler.addItemDecoration(sideItemSpace);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            // Four items are prefetched when this nested list is about to scroll into view, and
            // fixed size tells the list that adapter changes do not alter its own size.
            layoutManager.setInitialPrefetchItemCount(4);
            mInnerRecycler.setLayoutManager(layoutManager);
            mInnerRecycler.setHasFixedSize(true);
            CourseSquareInnerAdapter courseAdapter = new CourseSquareInnerAdapter();
            // The click location records the meditation recommendation label and the section title
            // in two slots.
            courseAdapter.setClickLocation(new CourseClickLocation(mContext.getString(R.string.string_meditation_recommendation_txt), medTypeTitle.getTitle(), medTypeTitle.getTitle()));
            courseAdapter.setNewData(medTypeTitle.getChildResult());
            mInnerRecycler.setAdapter(courseAdapter);
        } else if (medTypeTitle.getShow_template() == 5) {
            if (mInnerRecycler.getItemDecorationCount() == 0) {
                mInnerRecycler.addItemDecoration(sideItemSpace);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            layoutManager.setInitialPrefetchItemCount(4);
            mInnerRecycler.setLayoutManager(layoutManager);
            // Template 5 uses the same spacing and horizontal layout for teacher cards.
            BaseQuickAdapter<Teacher, BaseViewHolder> teacherAdapter = new TeacherSquareInnerAdapter();
            teacherAdapter.setNewData(medTypeTitle.getChildResult());
            mInnerRecycler.setAdapter(teacherAdapter);
            mInnerRecycler.setHasFixedSize(true);
        } else if (medTypeTitle.getShow_template() == 6) {
            // Template 6 shows ad cards horizontally with no spacing decoration; an unmatched
            // template value sets no layout manager or adapter here.
            mInnerRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            BaseQuickAdapter<AdResourceBean, BaseViewHolder> courseAdAdapter = new CourseAdAdapter();
            mInnerRecycler.setAdapter(courseAdAdapter);
            courseAdAdapter.setNewData(medTypeTitle.getChildResult());
        }
    }

}
