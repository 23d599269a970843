/*
 * Binds a StartUpQuestionnaireEntity to a questionnaire edit screen. setEntity sets dirty bit 0x1
 * and invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock. When
 * either bit is present it reads rate, enableBack and title from the entity, then sets the back
 * button's visibility, the header progress and the title text. Four views are found by id; the
 * back button, header and title come from layout tags and are the ones bound.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;

public class LayoutStartUpQuestionnaireEditBindingImpl extends LayoutStartUpQuestionnaireEditBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from ids; slots 1 to 3 are filled from layout tags.
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.editTxt, 5);
        sViewsWithIds.put(R.id.stvBtnNext, 6);
        sViewsWithIds.put(R.id.tvCenterContent, 7);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LayoutStartUpQuestionnaireEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, tagged views at 1 to 3, id views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutStartUpQuestionnaireEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (JProgressView) bindings[1]
                , (SuperTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
        );
        // Only the views located by tag, plus the root, have their tags cleared.
        backButton.setTag(null);
        headerView.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEntity(@Nullable StartUpQuestionnaireEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // OR keeps any pending invalidate bit; a change of entity alone yields flags 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when entity is null: rate 0, back disabled and title null, so the
        // back button ends up INVISIBLE.
        int entityRate = 0;
        boolean entityEnableBack = false;
        java.lang.String entityTitle = null;
        com.lanbetra.now.bean.StartUpQuestionnaireEntity entity = this.entity;
        int backButtonVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.rate
                    entityRate = entity.getRate();
                    // read entity.enableBack
                    entityEnableBack = entity.isEnableBack();
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
            // Sets bit 0x8 or 0x4 on the local copy only; the checks below mask with 0x3, so these
            // bits do not change what is bound.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityEnableBack) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read entity.enableBack ? View.VISIBLE : View.INVISIBLE
                backButtonVisibility = ((entityEnableBack) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
            // Progress is passed as rate against a maximum of 100, so rate 40 is 40 of 100; the
            // last argument is null.
            BindingAdapters.bindProgress(this.headerView, entityRate, 100, null);
            TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2 and schedules a pass; the constructor's call turns the
            // initial -1 into 2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

}
