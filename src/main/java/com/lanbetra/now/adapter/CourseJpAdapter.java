/*
 * Binds courses into CourseJpItemView rows and passes tracking details to each view: the page
 * source, source type, source id and row position. Source type and id start as empty strings and
 * are read at bind time, so their setters should run before data binds.
 */
package com.lanbetra.now.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.adapter.holder.ViewHolderHelper;
import com.lanbetra.now.adapter.itemview.CourseJpItemView;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.util.EmptyUtils;

import java.util.List;

public class CourseJpAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {

    private boolean withSpacing = true;
    private String sourceType = "";
    private String sourceId = "";
    private String source;
    private String tagText;
    private String tipText;

    public CourseJpAdapter(@Nullable List<Course> data, String source) {
        super(R.layout.layout_item_course_jp, data);
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        // When EmptyUtils reports the view or the item as empty, nothing is bound, and a recycled
        // row keeps its earlier content and spacing.
        if (EmptyUtils.isNotEmpty(helper.itemView) && EmptyUtils.isNotEmpty(item)) {
            CourseJpItemView jpItemView = (CourseJpItemView) helper.getView(R.id.course_jp_view);
            jpItemView.setCourse(item);
            // The position is the holder's layout position at bind time.
            jpItemView.setBuriedInfo(source, sourceType, sourceId, helper.getLayoutPosition());
            ViewHolderHelper.setSectionVisibility(helper, getData().size(), R.id.top_space, R.id.bottom_space, withSpacing);
        }
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    /**
     * Starts with no data. The spacing flag and page source come from the arguments.
     */
    public CourseJpAdapter(boolean hasSpacing, String pageSource) {
        super(R.layout.layout_item_course_jp);
        this.withSpacing = hasSpacing;
        this.source = pageSource;
    }
}
