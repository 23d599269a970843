/*
 * Binds a meditation category header: a background image loaded with a placeholder while loading
 * and a separate error image on failure, the category description, and a line joining the listener
 * count and the lets_go text. For example, a count of 1200 gives "1200人 · " followed by the
 * lets_go text.
 */
package com.lanbetra.now.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.MedTypeData;
import com.lanbetra.now.util.GlideImageHelper;

public class MedHeaderAdapter extends BaseQuickAdapter<MedTypeData, BaseViewHolder> {

    public MedHeaderAdapter() {
        super(R.layout.layout_med_header_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MedTypeData medTypeData) {
        ImageView mBgImg = holder.getView(R.id.type_bg_img);
        TextView mDescTxt = holder.getView(R.id.desc_txt);
        TextView mMaxTxt = holder.getView(R.id.count_listen_txt);
        GlideImageHelper.loadUrlWithPlaceholderAndError(mContext, medTypeData.getBg_img(),
                mBgImg, R.mipmap.icon_med_header_default, R.mipmap.icon_med_header_error);
        mDescTxt.setText(medTypeData.getCategory_description());
        mMaxTxt.setText(medTypeData.getListerCount() + "人 · " + medTypeData.getLets_go());
    }
}
