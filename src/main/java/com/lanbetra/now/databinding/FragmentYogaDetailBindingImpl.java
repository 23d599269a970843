/*
 * Binds a Course to the four value TextViews of fragment_yoga_detail. The constructor maps the
 * layout's views into a nine-slot array, hands them to the base class and calls invalidateAll so
 * that a first bind is scheduled. setCourse, or setVariable with id 3, stores the course, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags, reads
 * four Course getters and writes them as text. mDirtyFlags is the state shared between the setters
 * and executeBindings, and every access to it is inside synchronized(this).
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class FragmentYogaDetailBindingImpl extends FragmentYogaDetailBinding  {

    /**
     * The value is null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four key views are found by id, in slots 5 to 8. Slots 0 to 4 (the root and the
        // four value views) are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultKeyTxt, 5);
        sViewsWithIds.put(R.id.crowdKeyTxt, 6);
        sViewsWithIds.put(R.id.adviceKeyTxt, 7);
        sViewsWithIds.put(R.id.introductionKeyTxt, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentYogaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array and covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentYogaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's order: slot 7 is adviceKeyTxt, 3
        // adviceValueTxt, 6 crowdKeyTxt, 2 crowdValueTxt, 8 introductionKeyTxt, 4
        // introductionValueTxt, 5 resultKeyTxt and 1 resultValueTxt. Local field count 0 matches
        // onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The tags of the views in slots 0 to 4 are cleared here after mapping.
        this.adviceValueTxt.setTag(null);
        this.crowdValueTxt.setTag(null);
        this.introductionValueTxt.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.resultValueTxt.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // This runs after the field initializer that set mDirtyFlags to all ones, so the flags end
        // as 0x2. The first executeBindings then writes the value views even if setCourse is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops any pending 0x1. That loses nothing because
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from any setter or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, the same id setCourse passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing. A non-Course value for id 3 fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setCourse((com.lanbetra.now.bean.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.lanbetra.now.bean.Course Course) {
        // The field is stored before the flag is raised, so the scheduled executeBindings reads
        // the new course.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // This only schedules the work. The views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed inside the lock. A setCourse that arrives during binding
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String practiceCourse = null;
        com.lanbetra.now.bean.Course course = mCourse;
        java.lang.String introductionCourse = null;
        java.lang.String content_newCourse = null;
        java.lang.String suitableCourse = null;

        // 0x3 is the course bit (0x1) plus the invalidateAll bit (0x2). For example, flags 0x2
        // from the constructor still pass this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course, all four strings stay null and the value views receive null
                // text.
                if (course != null) {
                    // read course.practice
                    practiceCourse = course.getPractice();
                    // read course.introduction
                    introductionCourse = course.getIntroduction();
                    // read course.content_new
                    content_newCourse = course.getContent_new();
                    // read course.suitable
                    suitableCourse = course.getSuitable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Field to view: practice goes to advice, suitable to crowd, introduction to
            // introduction, and content_new to result.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adviceValueTxt, practiceCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crowdValueTxt, suitableCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introductionValueTxt, introductionCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultValueTxt, content_newCourse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    */
}
