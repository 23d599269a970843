/*
 * Click listener that reports a fixed item position, set at construction, to an ItemClickCallback
 * along with the clicked view, then hands the view to Sensors Data click tracking.
 */
package com.lanbetra.now.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ClickDelegate implements View.OnClickListener {
    final int position;
    final ItemClickCallback callback;

    public ClickDelegate(ItemClickCallback callback, int pos) {
        this.callback = callback;
        this.position = pos;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The callback runs first, so tracking happens after it.
        callback.onItemClick(position, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface ItemClickCallback {
        void onItemClick(int pos, View v);
    }
}
