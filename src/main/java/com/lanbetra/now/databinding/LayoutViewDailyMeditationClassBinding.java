/*
 * Abstract binding base for a meditation class team row: it keeps eight views (an avatar, an icon,
 * several text views and a SuperTextView action button) and two bindable variables, a
 * MeditationClassTeamEntity and a RuleClickHandler, which the subclass stores through setTeam and
 * setClickHandler.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.adapter.itemview.DailyMeditationClassItemView;
import com.lanbetra.now.bean.MeditationClassTeamEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewDailyMeditationClassBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView tagText;
    @NonNull
    public final SuperTextView actionButton;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView descText;

    protected LayoutViewDailyMeditationClassBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView avatar, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView tagText, SuperTextView actionButton, AppCompatTextView countText, AppCompatTextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.actionButton = actionButton;
        this.countText = countText;
        this.descText = descText;
    }

    /**
     * The team entity supplies the text, avatar and status content in the subclass; it may be
     * null.
     */
    @Bindable
    protected MeditationClassTeamEntity team;
    /**
     * The subclass reads this at click time, so it can be set or changed after binding without
     * rebinding the views.
     */
    @Bindable
    protected DailyMeditationClassItemView.RuleClickHandler clickHandler;

    public abstract void setClickHandler(@Nullable DailyMeditationClassItemView.RuleClickHandler clickHandler);
    public abstract void setTeam(@Nullable MeditationClassTeamEntity team);

    /**
     * Returns false for every id, so both variables must be set through their typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are watched; replacing the entity through setTeam is how the views get
     * refreshed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
