/*
 * An abstract binding that exposes a rounded image and a SuperTextView for a sound item layout.
 * The bind methods have the data binding library create the binding registered for
 * layout_timer_sound_teacher_item and cast the result to this type.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TimerSoundTeacherItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivTopBg;
    @NonNull
    public final SuperTextView stvSound;

    /**
     * localFieldCount is handed to ViewDataBinding; the two views are stored as public fields.
     */
    protected TimerSoundTeacherItemBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView ivTopBg, SuperTextView stvSound) {
        super(bindingComponent, root, localFieldCount);
        this.ivTopBg = ivTopBg;
        this.stvSound = stvSound;
    }

    public static TimerSoundTeacherItemBinding bind(@NonNull View view) {
        // This uses the default binding component set through DataBindingUtil.
        return TimerSoundTeacherItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimerSoundTeacherItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class the library creates for the view.
        return (TimerSoundTeacherItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_timer_sound_teacher_item);
    }

}
