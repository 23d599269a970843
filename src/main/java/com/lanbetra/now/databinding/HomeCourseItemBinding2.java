/*
 * Binds a course item layout. The constructor locates seven views through mapBindings, hands six
 * of them to CourseItemBinding7 and schedules a first pass with invalidateAll. executeBindings
 * then copies the title and icon URL of the inherited course field into titleView and coverImage.
 * The dirtyFlags long is guarded by synchronizing on this, and invalidateAll, hasPendingBindings
 * and executeBindings all share it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class HomeCourseItemBinding2 extends CourseItemBinding7 {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;

  /**
   * Maps layout ids to binding slots 3 to 6. Slots 1 and 2 are missing because those views are
   * found by their binding tags, and slot 0 is the root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_poster, 3);
        sViewsWithIds.put(R.id.point_view, 4);
        sViewsWithIds.put(R.id.notice_read_point, 5);
        sViewsWithIds.put(R.id.notice_pop_tip, 6);
    }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
  public HomeCourseItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: index 0 is the root, and 1 to 6 are the child views cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
  private HomeCourseItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the views that carry binding
        // expressions.
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so the next pass
                // writes both views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during binding
        // sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanbetra.now.bean.HomeCourse course = this.course;
        java.lang.String courseIconUrl = null;
        java.lang.String courseTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course both strings stay null and the adapters receive null. For
                // example, after invalidateAll sets 0x2, 0x2 & 0x3 = 2, so both views are written
                // even when no course is set.
                if (course != null) {
                    // read course.title
                    courseTitle = course.getTitle();
                    // read course.icon_url
                    courseIconUrl = course.getIcon_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanbetra.now.databinding.BindingAdapters.bindImageUrl(this.coverImage, courseIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, courseTitle);
        }
    }
}
