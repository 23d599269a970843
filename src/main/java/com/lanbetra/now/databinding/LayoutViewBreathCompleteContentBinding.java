/*
 * Abstract binding for the breath completion card, holding seven views taken from the layout and
 * the BreathShareEntity bound into them. The generated subclass passes the views into the
 * constructor and implements setBreathShare, which stores the entity and schedules executeBindings
 * to copy its strings into the text views.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.BreathShareEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewBreathCompleteContentBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Read by getBreathShare and by the subclass's executeBindings; when it is null, the next
     * binding pass sets null text on the six bound text views.
     */
    @Bindable
    protected BreathShareEntity breathShare;
    public BreathShareEntity getBreathShare() { return breathShare; }

    /**
     * Of the thirteen views passed after the base arguments, seven are kept: the image and six
     * text views. The two guidelines, three text views and the trailing view are dropped. The
     * parameter order must match the Impl constructor, or each field ends up pointing at a
     * different view.
     */
    protected LayoutViewBreathCompleteContentBinding(Object obj, View view, int i, Guideline guideline, Guideline guideline2, RoundedImageView roundedImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, View view2) {
        super(obj, view, i);
        this.avatarImage = roundedImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView3;
        this.dateText = appCompatTextView4;
        this.countText = appCompatTextView6;
        this.timeText = appCompatTextView8;
        this.durationText = appCompatTextView9;
    }

    public abstract void setBreathShare(@Nullable BreathShareEntity breathShareEntity);

    /**
     * Returns false for every id, so a generic setVariable call sets nothing here; the entity has
     * to go through setBreathShare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
