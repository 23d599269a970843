/*
 * Declares the abstract binding for a growth-level card. A subclass constructor passes in seven
 * views: an image, two guidelines, a progress bar, a tag and two text views, all kept in final
 * fields. The single bindable variable is the level card, filled through the abstract
 * setLevelCard, which the subclass turns into view updates.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.bean.MyGrowthLevelEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewStudyPlanMyGrowthLevelBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView levelImage;
    /**
     * Held for direct access only; the binding writes no data to either guideline.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final JProgressView progressView;
    @NonNull
    public final SuperTextView levelTag;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView levelText;
    /**
     * Null until setLevelCard is called. The subclass reads it once per binding pass.
     */
    @Bindable
    protected MyGrowthLevelEntity.LevelCardEntity levelCard;

    protected LayoutViewStudyPlanMyGrowthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView levelImage, Guideline guidelineStart, Guideline guidelineEnd, JProgressView progressView, SuperTextView levelTag, AppCompatTextView nameText, AppCompatTextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelImage = levelImage;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.progressView = progressView;
        this.levelTag = levelTag;
        this.nameText = nameText;
        this.levelText = levelText;
    }

    public abstract void setLevelCard(@Nullable MyGrowthLevelEntity.LevelCardEntity levelCard);

    /**
     * Always false, so no variable can be set by id, only through setLevelCard.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Always false, so no observed field change requests a rebind; updates come only from the
     * setter.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
