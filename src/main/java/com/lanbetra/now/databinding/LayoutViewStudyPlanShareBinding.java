/*
 * Declares the views and the bindable share config for a share card, which a subclass fills in
 * through the protected constructor and setShareConfig. Of the nineteen views the constructor
 * receives, nine are kept as public final fields. The base never rebinds on its own, because
 * setVariable and onFieldChange both return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.StudyPlanReportEntity;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutViewStudyPlanShareBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView scoreText;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView footnoteText;

    /**
     * Written only through the subclass's setShareConfig and read back by getShareConfig.
     */
    @Bindable
    protected StudyPlanReportEntity.ShareConfig shareConfig;

    /**
     * Field names differ from parameter names. titleText takes subtitleTv, subtitleText takes
     * subtitleTvNum, dateText takes subtitleTvTime, scoreText takes rankTv and rankText takes
     * middleText. Callers must supply views in parameter order.
     */
    protected LayoutViewStudyPlanShareBinding(Object o, View root, int child, ConstraintLayout cl, CircleImageView civ1, AppCompatTextView subtitleTvLast, AppCompatImageView ivLogo, AppCompatImageView preview, RoundedImageView preview2, RoundedImageView preview3, AppCompatTextView subtitleTv, AppCompatTextView textView, AppCompatTextView subtitleTvNum, AppCompatTextView tvMain, AppCompatTextView subtitleTvTime, AppCompatTextView rankTv, AppCompatTextView subtitleTvDesc, AppCompatTextView middleText, AppCompatTextView footerTv, AppCompatTextView footnoteTv, View endLogo, View footerText1) {
        // The third argument is the local field count handed to ViewDataBinding.
        super(o, root, child);
        avatarImage = civ1;
        logoImage = ivLogo;
        titleText = subtitleTv;
        subtitleText = subtitleTvNum;
        dateText = subtitleTvTime;
        scoreText = rankTv;
        rankText = middleText;
        footerText = footerTv;
        footnoteText = footnoteTv;
    }

    /**
     * Null is accepted; the subclass stores the value and schedules a rebind.
     */
    public abstract void setShareConfig(@Nullable StudyPlanReportEntity.ShareConfig shareConfig);

    /**
     * Stays null until setShareConfig has been given a non-null value.
     */
    @Nullable
    public StudyPlanReportEntity.ShareConfig getShareConfig() {
        return shareConfig;
    }

    /**
     * Every variable id is refused here, so a share config can only be set through setShareConfig.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
