/*
 * Binds one answer option to an image, a SuperTextView and a label. The image is loaded by
 * resource name and hidden when that name is empty, the SuperTextView takes its look from the
 * selection state, and the label shows the title. setAnswer, also reached through setVariable id
 * 11, and invalidateAll raise dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears those bits, then updates all three views.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

public class LayoutViewExpSingleChoiceGenderBindingImpl extends LayoutViewExpSingleChoiceGenderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flags
  private long mDirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String answerListEntityTitle = null;
    boolean answerListEntityIsSelected = false;
    java.lang.String answerListEntityImg_name = null;
    int ivVisible = 0;
    // Read once, so all three views in one pass reflect the same answer.
    RTQEntity.QuestionListEntity.AnswerListEntity answer = mAnswer;
    boolean imageStringIsEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {



        if (answer != null) {
            // read answer.title
            answerListEntityTitle = answer.getTitle();
            // read answer.isSelected
            answerListEntityIsSelected = answer.isSelected();
            // read answer.img_name
            answerListEntityImg_name = answer.getImg_name();
        }


        if((dirtyFlags & 0x3L) != 0) {
            // A null img_name leaves imageStringIsEmpty false, so the image stays View.VISIBLE and
            // bindImageByResName gets null; only an empty string hides it, giving View.GONE.
            if(answerListEntityImg_name != null) {
                // read answer.img_name.empty
                imageStringIsEmpty = answerListEntityImg_name.isEmpty();
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(imageStringIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read answer.img_name.empty ? View.GONE : View.VISIBLE
        ivVisible = ((imageStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.bindImageByResName(this.image, answerListEntityImg_name);
        this.image.setVisibility(ivVisible);
        BindingAdapters.bindExpSingleChoiceState(this.textView, answerListEntityIsSelected);
        // The label, not the SuperTextView, receives the title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, answerListEntityTitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity Answer) {
    this.mAnswer = Answer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (11 == variableId) {
          setAnswer((RTQEntity.QuestionListEntity.AnswerListEntity) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observable fields are registered (0 is passed as the count), so field changes never
    // trigger a rebind.
    return false;
  }

  public LayoutViewExpSingleChoiceGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Three slots are mapped: bindings[0] is the SuperTextView, bindings[1] the image and
    // bindings[2] the label.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private LayoutViewExpSingleChoiceGenderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (AppCompatImageView) bindings[1]
        , (SuperTextView) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
    this.image.setTag(null);
    this.textView.setTag(null);
    this.label.setTag(null);
    setRootTag(roots);
    // Requests the first rebind, so the views are bound even while the answer is still null.
    invalidateAll();
  }

}
