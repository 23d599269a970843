/*
 * Binds a growth-level card entity to its image, progress bar, level tag and two text views.
 * setLevelCard stores the card, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock. When either bit is set, it reads
 * every card value and pushes it to the views through the BindingAdapters helpers. The name text
 * is built from a string resource formatted with the level score and total score.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.MyGrowthLevelEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutViewStudyPlanMyGrowthLevelBindingImpl extends LayoutViewStudyPlanMyGrowthLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutViewStudyPlanMyGrowthLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Uses seven slots, all taken from layout tags, since there is no id table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private LayoutViewStudyPlanMyGrowthLevelBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: guidelineStart is
        // slot 2 and guidelineEnd is slot 1.
        super(bindingComponent, roots[0], 0
            , (RoundedImageView) bindings[0]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (JProgressView) bindings[6]
            , (SuperTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.levelImage.setTag(null);
        this.guidelineEnd.setTag(null);
        this.guidelineStart.setTag(null);
        this.progressView.setTag(null);
        this.levelTag.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        setRootTag(roots);
        // initialize variable values
        invalidateAll();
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
                // Replaces the initial all-ones value with the single refresh bit. Since 0x2 lies
                // inside the 0x3 mask, the first pass binds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setLevelCard(@Nullable MyGrowthLevelEntity.LevelCardEntity levelCard) {
        this.levelCard = levelCard;
        synchronized(this) {
            // The card bit is handled the same as a full refresh, because both fall under mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setLevelCard arriving mid-pass
        // leaves a bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyGrowthLevelEntity.LevelCardEntity levelCard = this.levelCard;
        String levelCardRate_color = null;
        // These are the defaults when the card is null: numbers stay 0 and strings stay null.
        int levelCardLevel = 0;
        String levelCardLevel_title = null;
        int levelCardLevel_score = 0;
        int levelCardLevel_total_score = 0;
        String levelCardBg_img = null;
        String nameTextResourcesGetString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card every view is still updated with the defaults. The name text
                // then formats 0 and 0 into the resource string.
                if (levelCard != null) {
                    // read levelCard.rate_color
                    levelCardRate_color = levelCard.getRate_color();
                    // read levelCard.level_title
                    levelCardLevel_title = levelCard.getLevel_title();
                    // read levelCard.level
                    levelCardLevel = levelCard.getLevel();
                    // read levelCard.level_score
                    levelCardLevel_score = levelCard.getLevel_score();
                    // read levelCard.level_total_score
                    levelCardLevel_total_score = levelCard.getLevel_total_score();
                    // read levelCard.bg_img
                    levelCardBg_img = levelCard.getBg_img();
                }


                // read nameText.getResources()
                nameTextResourcesGetString = nameText.getResources().getString(R.string.string_my_growth_level_value, levelCardLevel_score, levelCardLevel_total_score);
        }
        // Uses the same mask as the read block, so views are touched only in passes that just read
        // the card.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanbetra.now.databinding.BindingAdapters.bindImageUrl(this.levelImage, levelCardBg_img);
            // With no card, the helper receives 0, 0 and a null color.
            com.lanbetra.now.databinding.BindingAdapters.bindProgress(this.progressView, levelCardLevel_score, levelCardLevel_total_score, levelCardRate_color);
            // The level is passed as a raw int, and its display is left to bindUserLevel.
            com.lanbetra.now.databinding.BindingAdapters.bindUserLevel(this.levelTag, levelCardLevel);
            TextViewBindingAdapter.setText(this.nameText, nameTextResourcesGetString);
            TextViewBindingAdapter.setText(this.levelText, levelCardLevel_title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): levelCard
        flag 1 (0x2L): null
    flag mapping end*/
}
