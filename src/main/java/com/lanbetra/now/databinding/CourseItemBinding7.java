/*
 * Abstract data-binding holder for a course item layout. It extends ViewDataBinding, holds a
 * bindable HomeCourse field for subclasses, and exposes the cover image and title text views as
 * non-null final fields that the constructor assigns once.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.HomeCourse;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CourseItemBinding7 extends ViewDataBinding {

    // variables
    @Bindable
    protected HomeCourse course;

    // views
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatTextView titleView;

    protected CourseItemBinding7(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView coverImage
        , RoundedImageView ribbonImage
        , ImageView shadowImage
        , CircleImageView avatarImage
        , View shadowView
        , AppCompatTextView titleView
        ) {
        // ViewDataBinding must be built first. The binding component, root view and local field
        // count pass to it unchanged before the view fields are set.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleView = titleView;
    }
}
