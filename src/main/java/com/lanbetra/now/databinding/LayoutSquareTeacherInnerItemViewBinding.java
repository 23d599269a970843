/*
 * Declares the teacher card binding: five final view references passed in by a subclass, and a
 * bindable Teacher that the subclass assigns through setTeacher and reads when it rebinds.
 * onFieldChange observes nothing, so the views change only when the teacher is replaced.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.Teacher;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract base binding for a teacher card. It holds five view references and the bindable Teacher
 * variable.
 */
public abstract class LayoutSquareTeacherInnerItemViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final SuperTextView followButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final RoundedImageView bgImage;

    /**
     * Stores the views in parameter order, so a subclass must pass them in exactly this order.
     */
    protected LayoutSquareTeacherInnerItemViewBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, SuperTextView followButton, TextView descText, RoundedImageView avatarImage, RoundedImageView bgImage) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.followButton = followButton;
        this.descText = descText;
        this.avatarImage = avatarImage;
        this.bgImage = bgImage;
    }

    /**
     * Assigned through setTeacher, which accepts null.
     */
    @Bindable
    protected Teacher teacher;

    public abstract void setTeacher(@Nullable Teacher teacher);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers of the generic setter that no variable id is handled, so
        // the teacher must go through setTeacher.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
