/*
 * Binds activity-type discovery items into ActiveItemView rows. Before each item is handed to its
 * view, it is stamped with the adapter's category name and parent type. Top and bottom spacers are
 * toggled by ViewHolderHelper from the list size and the spacing flag.
 */
package com.lanbetra.now.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.adapter.holder.ViewHolderHelper;
import com.lanbetra.now.adapter.itemview.ActiveItemView;
import com.lanbetra.now.bean.FoundCourse;

import java.util.List;

public class CourseActiveAdapter extends BaseQuickAdapter<FoundCourse, BaseViewHolder> {

    /**
     * 上级分类名称
     */
    private String categoryName = "";

    /**
     * 子分类
     */
    private String parentType = "";


    /**
     * 是否需要上下间隔
     */
    private boolean hasSpacing = true;

    public CourseActiveAdapter(@Nullable List<FoundCourse> data) {
        super(R.layout.item_found_now_active, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoundCourse item) {
        // The spacing decision is made again on every bind from the current total size of the
        // data.
        ViewHolderHelper.setSectionVisibility(helper, getData().size(), R.id.top_space, R.id.bottom_space, hasSpacing);
        ActiveItemView activeItemView = helper.itemView.findViewById(R.id.active_item_view);
        // Writes onto the item bean itself, so the values stay on it after binding. The setters
        // must run before binding for rows to pick up the new values.
        item.setParentType(parentType);
        item.setCategoryName(categoryName);
        activeItemView.setFoundCourse(item);
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    /**
     * Starts with no data. Passing false turns spacing off for every row.
     */
    public CourseActiveAdapter(boolean hasSpacing) {
        super(R.layout.item_found_now_active);
        this.hasSpacing = hasSpacing;
    }
}
