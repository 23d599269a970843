/*
 * Lists downloaded courses with a cover and title. The delete icon reports the course to the
 * inherited long-click listener under R.id.del_img, and tapping the row reports its position and
 * course to the inherited item-click listener. setDatas stores the list in the base class and then
 * redraws every row.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.util.GlideImageHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends BaseRecyclerAdapter<Course, BaseRecyclerAdapter.BaseViewHolder> {

    private Context context;
    public ItemActionListener listener;
    public List<String> selectedIds = new ArrayList<>();

    public boolean hasListener() {
        return listener != null;
    }

    public DownloadAdapter(Context context) {
        this.context = context;
    }

    private void bindItem(final BaseViewHolder viewHolder, final int pos) {
        final Course product = getItem(pos);
        viewHolder.findViewOfType(R.id.course_title, TextView.class).setText(product.getTitle());
        // Delete goes through the long-click listener tagged with R.id.del_img, so the receiver
        // can tell it apart from other actions.
        viewHolder.findView(R.id.del_img).setOnClickListener(v -> {
            if (hasItemLongClickListener()) {
                onItemLongClickListener.onItemLongClick(R.id.del_img, product);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        GlideImageHelper.loadUrl(context, product.getTitle_img_new(), viewHolder.findViewOfType(R.id.course_img, ImageView.class));
        viewHolder.itemView.setOnClickListener(v -> {
            // Reports the position captured when the row was bound, together with the course.
            if (hasItemClickListener()) {
                onItemClickListener.onItemClick(pos, product);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(View.inflate(parent.getContext(), R.layout.item_product, null));
    }

    @Override
    public void setDatas(List<Course> datas) {
        super.setDatas(datas);
        // Redraws every row after the base class has stored the new list.
        notifyDataSetChanged();
    }
}
