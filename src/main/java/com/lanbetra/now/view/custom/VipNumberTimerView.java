package com.lanbetra.now.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleObserver;

import com.lanbetra.now.R;

/**
 * Shows how many offers are left (the remaining count of a VIP sale).
 */
public class VipNumberTimerView extends AppCompatTextView implements LifecycleObserver {

    public VipNumberTimerView(Context context) {
        this(context, null);
    }

    public VipNumberTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        setText(getContext().getString(R.string.vip_remain_count, count));
    }
}
