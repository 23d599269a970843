/*
 * Abstract data-binding base for a rank row, holding five view references and the bindable
 * RankEntity. The Impl subclass fills the views from tagged binding slots. Its setRankEntity
 * stores the entity, sets a dirty bit and requests a rebind. The next binding pass then writes the
 * avatar, progress, nickname and rank into these views.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.bean.MeditationClassRankEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutViewMeditationClassBinding extends ViewDataBinding {
    /**
     * Read once per binding pass. When it is null, the counts and rank bind as 0 and the strings
     * as null.
     */
    @Bindable
    protected MeditationClassRankEntity.RankEntity mRankEntity;

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final JProgressView progressView;
    /**
     * The Impl binds the formatted progress text here, and the nickname goes to scoreText.
     */
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final AppCompatTextView rankText;
    protected LayoutViewMeditationClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage
        , JProgressView progressView
        , AppCompatTextView nameText
        , AppCompatTextView scoreText
        , AppCompatTextView rankText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.progressView = progressView;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.rankText = rankText;
    }
    public abstract void setRankEntity(@Nullable MeditationClassRankEntity.RankEntity rankEntity);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so the entity can only be set through setRankEntity.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
