/*
 * Abstract base for a row layout that shows a StartOneDayEntity. It holds final references to two
 * guidelines, plain and rounded left and right images, four text views and top and bottom
 * dividers, each assigned once in the constructor. The entity lives in a @Bindable protected field
 * that subclasses set through setStartOneDay. This base handles no variables and watches no
 * fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.StartOneDayEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class StartOneDayBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageRight;

    @NonNull
    public final RoundedImageView roundImageLeft;

    @NonNull
    public final RoundedImageView roundImageRight;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * localFieldCount goes straight to ViewDataBinding. Several view arguments share a type, so
     * callers must keep this order; swapping titleText and subtitleText, for example, compiles but
     * puts the text in the wrong view.
     */
    protected StartOneDayBinding(Object bindingComponent, View root, int localFieldCount, Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView imageLeft, AppCompatImageView imageRight, RoundedImageView roundImageLeft, RoundedImageView roundImageRight, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView timeText, AppCompatTextView durationText, View dividerTop, View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.roundImageLeft = roundImageLeft;
        this.roundImageRight = roundImageRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * This field is protected so a subclass can store the entity in setStartOneDay, and it stays
     * null until then.
     */
    @Bindable
    protected StartOneDayEntity startOneDay;

    public abstract void setStartOneDay(@Nullable StartOneDayEntity startOneDay);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This base returns false for every id, so the entity reaches the binding through
        // setStartOneDay rather than through this method.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change is treated as needing a rebind.
        return false;
    }
}
