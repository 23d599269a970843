/*
 * Lists Subscribe options as SubscribeView rows with single selection. setSubscribes marks the
 * options whose checked field is "true"; a tap makes the tapped row the only checked one and
 * rebinds every row. getSelectedSubscribe returns the item at the last chosen position. The
 * listener hears about each tap before the checked state is redrawn.
 */
package com.lanbetra.now.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.view.custom.SubscribeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SubscribeAdapter extends BaseQuickAdapter<Subscribe, BaseViewHolder> {

    private OnSubscribeSelectedListener clickListener;
    private int checkedPosition;
    /**
     * Positions drawn as checked. After any tap it holds only that row, while setSubscribes can
     * leave several when several items arrive as "true".
     */
    private ArrayList<Integer> checkedPositions = new ArrayList<>();

    public SubscribeAdapter() {
        super(R.layout.layout_subscribe_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Subscribe subscribe) {
        SubscribeView subscribeView = helper.getView(R.id.subscribe_view);
        // The position is captured at bind time, so a tap uses the position the row had when it
        // was last bound.
        final int position = helper.getLayoutPosition();
        subscribeView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onSubscribeSelected(subscribe);
            }
            if (!checkedPositions.contains(position)) {
                checkedPositions.clear();
                checkedPositions.add(position);
            }
            checkedPosition = position;
            notifyDataSetChanged();

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        subscribeView.setSubscribeData(subscribe);
        if (checkedPositions.contains(position)) {
            subscribeView.setCheck(true);
        } else {
            subscribeView.setCheck(false);
        }
    }

    public Subscribe getSelectedSubscribe() {
        if (getData() == null || getData().size() == 0) return null;
        return getData().get(checkedPosition);
    }

    public void setSubscribes(List<Subscribe> subscribes) {
        if (subscribes == null) return;
        if (checkedPositions != null) {
            checkedPositions.clear();
        }
        checkedPosition = 0;
        // If several items are "true", the last one becomes checkedPosition; with none, it stays 0
        // and no row is drawn checked.
        for (int i = 0; i < subscribes.size(); i++) {
            if ("true".equals(subscribes.get(i).getChecked())) {
                checkedPosition = i;
                checkedPositions.add(i);
            }
        }
        setNewData(subscribes);
    }

    public void setOnSubscribeSelectedListener(OnSubscribeSelectedListener listener) {
        this.clickListener = listener;
    }

    public interface OnSubscribeSelectedListener<T> {
        void onSubscribeSelected(T item);
    }
}
