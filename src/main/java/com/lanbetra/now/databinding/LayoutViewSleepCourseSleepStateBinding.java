/*
 * Keeps final references to the sleep-state layout's line chart, two rounded images and title
 * text. setVariable and onFieldChange always return false, so the binding holds views only and
 * carries no data.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewSleepCourseSleepStateBinding extends ViewDataBinding {

    @NonNull
    public final LineChart chart;

    @NonNull
    public final RoundedImageView topImage;

    @NonNull
    public final RoundedImageView bottomImage;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Fields are assigned by position. iv1 becomes topImage and iv2 becomes bottomImage, so
     * reordering the arguments swaps which image each field refers to.
     */
    protected LayoutViewSleepCourseSleepStateBinding(Object o, View root, int child, LineChart lineChart, RoundedImageView iv1, RoundedImageView iv2, AppCompatTextView titleTv) {
        super(o, root, child);
        chart = lineChart;
        topImage = iv1;
        bottomImage = iv2;
        titleText = titleTv;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so a caller that sets a variable gets false back and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }
}
