/*
 * Binds a multiple-choice questionnaire screen to a StartUpQuestionnaireEntity and a click
 * handler. setEntity and setClickHandler store the value, set a dirty bit and request a rebind.
 * executeBindings then copies and clears the bits under a lock and uses the entity to set the
 * progress bar, the button text, the title and back-icon visibility, the subtitle and the hint.
 * Clicks on the back icon, title and button reach onItemClick through ClickDelegate objects, and
 * onItemClick forwards them to whichever handler is set at click time.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.questionnaire.QuestionnaireMultipleChoiceActivity;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;
import com.lanbetra.now.listener2.ClickDelegate;

public class QuestionnaireBinding4 extends QuestionnaireBinding3 implements ClickDelegate.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =  null;

  @Nullable
  private static final SparseIntArray sIdToViewMap =  new SparseIntArray();

  static {
    // Only the RecyclerView is found by id, in slot 7; slot 0 is the root and slots 1 to 6 are
    // found by their binding tags, eight slots in all.
    sIdToViewMap.put(R.id.recyclerView, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout root;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener2;
  /**
   * Each listener wraps this binding with a part id from 1 to 3, which onItemClick receives.
   */
  @Nullable
  private final android.view.View.OnClickListener clickListener1;
  @Nullable
  private final android.view.View.OnClickListener clickListener3;

  public QuestionnaireBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sIdToViewMap));
  }
  private QuestionnaireBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the superclass in its parameter order, not slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.hi.dhl.jprogressview.JProgressView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.coorchice.library.SuperTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.imgBack.setTag(null);
    this.progress.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.stvBtn.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvHint.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener2 = new ClickDelegate(this, 2);
    this.clickListener1 = new ClickDelegate(this, 1);
    this.clickListener3 = new ClickDelegate(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 stands for a full rebind and is the only bit that makes a pass attach the click
        // listeners.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock keeps a bit set by a concurrent setter for the
    // next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        boolean entityIsSkip = false;
        int entityRate = 0;
        boolean entityRateEquals100 = false;
        java.lang.String boundStringSubTitle = null;
        java.lang.String androidStringStringContinueAndroidStringStringCompleted = null;
        int entityIsNotShowBackInt8Int0 = 0;
        int jAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        com.lanbetra.now.bean.StartUpQuestionnaireEntity entity = this.mEntity;
        boolean entityIsNotShowBack = false;
        java.lang.String entityTitle = null;

        // 0x5 is the entity bit 0x1 plus the full-rebind bit 0x4, so the entity block runs on the
        // first pass even before any entity is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity the defaults hold: rate 0, isSkip and isNotShowBack false,
                // and null texts. The title is then hidden, the back icon shown, progress set to
                // 0, and the button shows the continue string.
                if (entity != null) {
                    // read entity.isSkip
                    entityIsSkip = entity.isSkip();
                    // read entity.rate
                    entityRate = entity.getRate();
                    // read entity.sub_title
                    boundStringSubTitle = entity.getSub_title();
                    // read entity.isNotShowBack
                    entityIsNotShowBack = entity.isNotShowBack();
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
            // The bits from 0x8 upward record which branch each conditional took, as listed in the
            // flag mapping below.
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsSkip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsNotShowBack) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read entity.isSkip ? View.VISIBLE : View.GONE
                if(entityIsSkip) {
                    // tvTitle's visibility follows isSkip, while the entity's title text goes to
                    // tvHint.
                    jAndroidViewViewVISIBLEAndroidViewViewGONE = android.view.View.VISIBLE;
                }
                else {
                    jAndroidViewViewVISIBLEAndroidViewViewGONE = android.view.View.GONE;
                }

                // read entity.rate == 100
                if(entityRate == 100) {
                    entityRateEquals100 = true;
                }
                else  {
                    entityRateEquals100 = false;
                }

                // read entity.isNotShowBack ? View.INVISIBLE : View.VISIBLE
                if(entityIsNotShowBack) {
                    // INVISIBLE, unlike GONE, keeps the back icon's space in the layout.
                    entityIsNotShowBackInt8Int0 = android.view.View.INVISIBLE;
                }
                else {
                    entityIsNotShowBackInt8Int0 = android.view.View.VISIBLE;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(entityRateEquals100) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (entity.rate == 100) ? stvBtn.getResources().getString(R.string.string_completed) : stvBtn.getResources().getString(R.string.string_continue)
                if(entityRateEquals100) {
                    androidStringStringContinueAndroidStringStringCompleted = this.stvBtn.getResources().getString(R.string.string_completed);
                }
                else {
                    androidStringStringContinueAndroidStringStringCompleted = this.stvBtn.getResources().getString(R.string.string_continue);
                }
        }
        // Listeners are attached only on a full rebind, so setting the entity or the handler does
        // not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgBack.setOnClickListener(clickListener1);
            this.stvBtn.setOnClickListener(clickListener3);
            this.tvTitle.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgBack.setVisibility(entityIsNotShowBackInt8Int0);
            // The progress bar gets the rate against a fixed maximum of 100.
            BindingAdapters.bindProgress(this.progress, entityRate, 100, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvBtn, androidStringStringContinueAndroidStringStringCompleted);
            this.tvTitle.setVisibility(jAndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, boundStringSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, entityTitle);
        }
  }
  // callback impls
  @Override
  public final void onItemClick(int partId, View view) {
        // All three part ids take one path. The handler is read once into a local, so a concurrent
        // setClickHandler cannot change it between the null check and the call.
        switch(partId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                com.lanbetra.now.activity.questionnaire.QuestionnaireMultipleChoiceActivity.ClickHandler clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // With no handler set, the click does nothing.
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onClick(view);
                }
                break;
            }
        }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): entity
      flag 1 (0x2L): clickHandler
      flag 2 (0x4L): null
      flag 3 (0x8L): entity.isSkip ? View.VISIBLE : View.GONE
      flag 4 (0x10L): entity.isSkip ? View.VISIBLE : View.GONE
      flag 5 (0x20L): (entity.rate == 100) ? stvBtn.getResources().getString(R.string.string_completed) : stvBtn.getResources().getString(R.string.string_continue)
      flag 6 (0x40L): (entity.rate == 100) ? stvBtn.getResources().getString(R.string.string_completed) : stvBtn.getResources().getString(R.string.string_continue)
      flag 7 (0x80L): entity.isNotShowBack ? View.INVISIBLE : View.VISIBLE
      flag 8 (0x100L): entity.isNotShowBack ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
  @Override
  public void setClickHandler(@Nullable QuestionnaireMultipleChoiceActivity.ClickHandler ClickHandler) {
    // The handler is read at click time, so no view needs rewriting; bit 0x2 alone matches no test
    // in executeBindings.
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setEntity(@Nullable StartUpQuestionnaireEntity Entity) {
    // Bit 0x1 makes the next pass rerun the entity block.
    this.mEntity = Entity;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
}
