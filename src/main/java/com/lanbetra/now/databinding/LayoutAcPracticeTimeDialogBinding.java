/*
 * Provides the base binding for a practice-time dialog layout. It keeps the close button,
 * countdown picker and confirm button, and holds the click handler that the subclass wires to the
 * two buttons. setVariable answers false for every id, and the subclass does not override it, so
 * the handler can only be changed through setTimeHandler.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.practicetime.PracticeTimeDialogActivity;
import com.lanbetra.now.view.widget.PickCountDownTimeView;

public abstract class LayoutAcPracticeTimeDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final PickCountDownTimeView countDownPicker;

    @NonNull
    public final SuperTextView confirmButton;

    @Bindable
    protected PracticeTimeDialogActivity.ClickHandler mTimeHandler;

    /**
     * Parameter order differs from field order. The subclass passes slot 1 as closeButton, slot 2
     * as confirmButton, slot 4 as countDownPicker and slot 3 as titleText, which is not stored.
     */
    protected LayoutAcPracticeTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView closeButton, SuperTextView confirmButton,
            PickCountDownTimeView countDownPicker, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.countDownPicker = countDownPicker;
        this.confirmButton = confirmButton;
    }

    public abstract void setTimeHandler(@Nullable PracticeTimeDialogActivity.ClickHandler timeHandler);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
