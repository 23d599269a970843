/*
 * Renders vote options as buttons where only one can be selected at a time, tracked by row
 * position. Tapping an unselected option replaces the selection and redraws all rows. Every tap,
 * including one on the already selected option, reports the option id to the child-click listener.
 */
package com.lanbetra.now.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Vote;

import java.util.HashSet;
import java.util.Set;

public class VoteAdapter extends BaseQuickAdapter<Vote.OptionsItemBean,BaseViewHolder> {

    /**
     * Holds at most one layout position, since each add follows a clear. It stores positions, not
     * option ids, so new data keeps the highlight on the same row index.
     */
    private Set<Integer> integers = new HashSet<>();

    public VoteAdapter() {
        super(R.layout.layout_vote_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Vote.OptionsItemBean item) {



        SuperTextView title = helper.getView(R.id.vote_option_txt);

        title.setText(item.getOption_text());

        // Both branches set the fill and the text color, so a recycled row drops a stale
        // highlight.
        if(integers.contains(helper.getLayoutPosition())){

            title.setSolid(mContext.getResources().getColor(R.color.main_color));

            title.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            title.setSolid(mContext.getResources().getColor(R.color.white));

            title.setTextColor(mContext.getResources().getColor(R.color.color_666));

        }
        title.setOnClickListener(v -> {

            boolean contains = integers.contains(helper.getLayoutPosition());

            if (!contains){

                integers.clear();

                integers.add(helper.getLayoutPosition());

                notifyDataSetChanged();
            }

            if (getOnItemChildClickListener() != null){
                // The option id goes in the listener's position argument, so listeners must read
                // it as an id.
                getOnItemChildClickListener().onItemChildClick(this, helper.getConvertView(), item.getId());
            }
        });
    }
}
