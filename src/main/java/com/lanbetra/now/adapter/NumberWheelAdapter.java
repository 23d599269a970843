/*
 * Wheel adapter for the integers minValue through maxValue inclusive, where item i is minValue +
 * i. For example, 5 to 9 gives 5 items, 5 through 9.
 */
package com.lanbetra.now.adapter;

import com.lanbetra.commlibrary.view.wheelview.adapter.WheelAdapter;

public class NumberWheelAdapter implements WheelAdapter {

    private int minValue;
    private int maxValue;

    public NumberWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        // An out-of-range index gives 0, not a boundary value.
        return 0;
    }
}
