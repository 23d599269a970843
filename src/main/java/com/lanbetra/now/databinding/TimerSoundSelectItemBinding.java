/*
 * Abstract data binding for a sound-select item that holds one text view. Despite its name,
 * inflate calls bind on an existing root with the default component and the item layout id, then
 * casts the result. setVariable and onFieldChange both return false, so the binding accepts no
 * variables and ignores every observable field change.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public abstract class TimerSoundSelectItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SuperTextView selectText;

    protected TimerSoundSelectItemBinding(Object bindingComponent, View root, int rebindableFieldsCount
            , com.coorchice.library.SuperTextView selectText
    ) {
        super(bindingComponent, root, rebindableFieldsCount
        );
        this.selectText = selectText;
    }

    public static TimerSoundSelectItemBinding inflate(@NonNull View root) {
        return inflateWithBinding(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimerSoundSelectItemBinding inflateWithBinding(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only if bind yields a binding of this type for that layout id; otherwise
        // it throws ClassCastException.
        return (TimerSoundSelectItemBinding) bind(bindingComponent, root, R.layout.layout_timer_sound_select_item);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
