/*
 * Concrete team-row binding that writes MeditationClassTeamEntity fields into six views and routes
 * clicks on tagText to the RuleClickHandler. Three dirty bits are used: 1 from setClickHandler, 2
 * from setTeam and 4 from invalidateAll. executeBindings redraws team content for bits 2 or 4 and
 * attaches the click listener only for bit 4, while onItemClick looks up the handler afresh on
 * each click.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.adapter.itemview.DailyMeditationClassItemView;
import com.lanbetra.now.bean.MeditationClassTeamEntity;
import com.lanbetra.now.listener2.ClickDelegate;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutViewDailyMeditationClassBindingImpl extends LayoutViewDailyMeditationClassBinding implements ClickDelegate.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once in the constructor with this object as callback and the number 1, then attached
     * to tagText during the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;


    public LayoutViewDailyMeditationClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutViewDailyMeditationClassBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order does not follow parameter order: slot 0 is icon, slot 1 is avatar, slot 2 is
        // descText and slot 7 is tagText.
        super(bindingComponent, root[0], 0
            , (RoundedImageView) bindings[1]
            , (AppCompatImageView) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (SuperTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        this.actionButton.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDelegate(this, 1);
        // Comes after the listener is built, so the pass it schedules (with bit 4 set) attaches a
        // non-null listener.
        invalidateAll();
    }


    @Override
    public void setClickHandler(@Nullable DailyMeditationClassItemView.RuleClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 1 falls outside both masks in executeBindings, so a handler change alone
            // rewrites no views; the new handler is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTeam(@Nullable MeditationClassTeamEntity team) {
        this.team = team;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int index, View view) {
        boolean hasClickHandler = false;
        DailyMeditationClassItemView.RuleClickHandler clickHandler = this.clickHandler;


        hasClickHandler = (clickHandler) != (null);


        if (hasClickHandler) {
                    clickHandler.onRuleClick(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String headImgUrlTeam = null;
        int statusTeam = 0;
        String creatorNameTeam = null;
        String titleTeam = null;
        String statusTextTeam = null;
        String dataTitleTeam = null;
        String dateTitleTeam = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeditationClassTeamEntity team = this.team;


        // Mask 6 is setTeam's bit 2 or invalidateAll's bit 4; for example, a mask of 1 from
        // setClickHandler gives 1 & 6 = 0 and skips this block. A null team leaves every string
        // null and status 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (team != null) {
                headImgUrlTeam = team.getHeadImgUrl();
                dateTitleTeam = team.getDate_title();
                creatorNameTeam = team.getCreator_name();
                statusTeam = team.getStatus();
                titleTeam = team.getTitle();
                statusTextTeam = team.getStatus_title();
                dataTitleTeam = team.getData_title();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindImageUrl(this.avatar, headImgUrlTeam);
            TextViewBindingAdapter.setText(this.titleText, dataTitleTeam);
            // The creator name and the status go through BindingAdapters helpers rather than plain
            // text setting.
            BindingAdapters.bindClassTeacher(this.subtitleText, creatorNameTeam);
            BindingAdapters.bindMcsStatus(this.actionButton, statusTeam, statusTextTeam);
            TextViewBindingAdapter.setText(this.countText, dateTitleTeam);
            TextViewBindingAdapter.setText(this.descText, titleTeam);
        }
        // Only a full invalidation reattaches the listener; since the listener object never
        // changes, attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tagText.setOnClickListener(this.clickListener);
        }
    }
}
