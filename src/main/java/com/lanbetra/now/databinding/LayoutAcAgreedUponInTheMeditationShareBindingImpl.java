/*
 * Fills a share card from a MeditationClassShareEntity and sends clicks on qrCodeView to the click
 * handler. The public constructor maps the view tree into a 22-slot array. The private one casts
 * the slots to the base class's views, creates one ClickDelegate and calls invalidateAll. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later copies
 * and clears the bits and updates the views whose bits were set. The dirty-bit long is shared by
 * the setters, invalidateAll, hasPendingBindings and executeBindings, and each of them reads or
 * writes it inside synchronized(this).
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.agreedmed.ShareMyAgreedUponInTheMeditationActivity;
import com.lanbetra.now.bean.MeditationClassShareEntity;
import com.lanbetra.now.listener2.ClickDelegate;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds a MeditationClassShareEntity into the share card and sends clicks on qrCodeView to the
 * click handler through a ClickDelegate.
 */
public class LayoutAcAgreedUponInTheMeditationShareBindingImpl extends LayoutAcAgreedUponInTheMeditationShareBinding implements ClickDelegate.ItemClickCallback {

    /**
     * Null because the layout has no included bindings to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine view ids to array slots 13 through 21, which the private constructor casts to the
     * base class's views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 13);
        sViewsWithIds.put(R.id.riv_img_bg, 14);
        sViewsWithIds.put(R.id.img_logo, 15);
        sViewsWithIds.put(R.id.riv_img_bg_1, 16);
        sViewsWithIds.put(R.id.tv_duration_txt, 17);
        sViewsWithIds.put(R.id.tv_clock_count_txt, 18);
        sViewsWithIds.put(R.id.tv_payment_for_a_single_engagement_txt, 19);
        sViewsWithIds.put(R.id.view_bg_top, 20);
        sViewsWithIds.put(R.id.view_bg_center, 21);
    }
    /**
     * Dirty bits: 0x1 means the share entity was set, 0x2 the click handler, 0x4 a full
     * invalidate. The field starts at -1 (all bits), and the constructor's invalidateAll replaces
     * that with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view at slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final LinearLayoutCompat rootLayout3;
    /**
     * A single ClickDelegate built with source id 1. Because it is final, the same object is
     * attached on each full invalidate.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Walks root once with mapBindings and passes the filled array to the private constructor.
     */
    public LayoutAcAgreedUponInTheMeditationShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indices 0 through 21. Slots 1 to 12 have no id entry above and are matched by
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @Override
    public void setClickHandler(@Nullable ShareMyAgreedUponInTheMeditationActivity.ShareClickListener clickHandler) {
        // The field is written before the flag is set, so the next pass or click sees the new
        // handler.
        this.clickHandler = clickHandler;
        synchronized(this) {
            // This only marks the flag. executeBindings never reads 0x2, because the handler is
            // read from the field on each click.
            mDirtyFlags |= 0x2L;
        }
        // binding property id of the click handler
        notifyPropertyChanged(5);
        // Schedules a binding pass instead of running one now, so several setter calls made before
        // it runs share that pass.
        super.requestRebind();
    }
    @Override
    public void setShareEntity(@Nullable MeditationClassShareEntity shareEntity) {
        this.shareEntity = shareEntity;
        synchronized(this) {
            // executeBindings tests this bit through the 0x5 mask, so the entity views refresh on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // binding property id of the share entity
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Copied into a local so the null check and the call use the same reference, even if
        // setClickHandler runs in between.
        ShareMyAgreedUponInTheMeditationActivity.ShareClickListener clickHandler = this.clickHandler;
        if (clickHandler != null) {
            // sourceId is ignored because this binding creates a single delegate. With no handler
            // set, the click is dropped.
            clickHandler.onClick(callbackArg_0);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and zeroed under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every view in this pass is bound from the same entity.
        MeditationClassShareEntity shareEntity = this.shareEntity;
        // share entity changed or everything invalidated
        long shareEntityDirty = dirtyFlags & 0x5L;
        // These two get defaults here because the branch that skips the entity does not assign
        // them.
        int shareEntityGetTotal_money = 0;
        String shareEntityGetUser_name = null;
        String shareEntityGetQrcode;
        String shareEntityGetDesc;
        String shareEntityGetHeadImgUrl;
        String shareEntityGetDate_title;
        String shareEntityGetCreator_name;
        String stringValueOfShareEntityGetClock_count;
        String stringValueOfShareEntityGetClock_minute;
        String shareEntityGetTitle;
        String shareEntityGetDesc_sub;
        String totalMoneyText;
        String inviteText;
        if (shareEntityDirty != 0) {
            int shareEntityGetClock_count;
            int shareEntityGetClock_minute;
            int shareEntityGetPer_money;
            // A null entity gives zero counts and null strings. nameText and contentText then show
            // "0", and the formatted strings get a null name and an amount of 0.
            if (shareEntity != null) {
                shareEntityGetDesc_sub = shareEntity.getDesc_sub();
                shareEntityGetUser_name = shareEntity.getUser_name();
                shareEntityGetClock_count = shareEntity.getClock_count();
                shareEntityGetDesc = shareEntity.getDesc();
                shareEntityGetHeadImgUrl = shareEntity.getHeadImgUrl();
                shareEntityGetDate_title = shareEntity.getDate_title();
                shareEntityGetTotal_money = shareEntity.getTotal_money();
                shareEntityGetCreator_name = shareEntity.getCreator_name();
                shareEntityGetTitle = shareEntity.getTitle();
                shareEntityGetClock_minute = shareEntity.getClock_minute();
                shareEntityGetPer_money = shareEntity.getPer_money();
                shareEntityGetQrcode = shareEntity.getQrcode();
            } else {
                shareEntityGetClock_count = 0;
                shareEntityGetTotal_money = 0;
                shareEntityGetClock_minute = 0;
                shareEntityGetPer_money = 0;
                shareEntityGetDesc_sub = null;
                shareEntityGetQrcode = null;
                shareEntityGetDesc = null;
                shareEntityGetHeadImgUrl = null;
                shareEntityGetDate_title = null;
                shareEntityGetCreator_name = null;
                shareEntityGetTitle = null;
            }
            // Formats the user name into the invite string. With a null entity the argument is
            // null.
            inviteText = titleText.getResources().getString(R.string.string_Invite_you_to_join_the_engagement_meditation, shareEntityGetUser_name);
            // Counts are shown as plain decimal strings, for example 12 becomes "12".
            stringValueOfShareEntityGetClock_count = String.valueOf(shareEntityGetClock_count);
            stringValueOfShareEntityGetClock_minute = String.valueOf(shareEntityGetClock_minute);
            // The per-money int is boxed for the format argument. For example, an entity with
            // per_money 30 passes Integer 30 into string_total_money_number.
            totalMoneyText = subtitleText.getResources().getString(R.string.string_total_money_number, Integer.valueOf(shareEntityGetPer_money));
        } else {
            stringValueOfShareEntityGetClock_count = null;
            stringValueOfShareEntityGetClock_minute = null;
            inviteText = null;
            totalMoneyText = null;
            shareEntityGetDesc_sub = null;
            shareEntityGetQrcode = null;
            shareEntityGetDesc = null;
            shareEntityGetHeadImgUrl = null;
            shareEntityGetDate_title = null;
            shareEntityGetTitle = null;
            shareEntityGetCreator_name = null;
        }
        if (shareEntityDirty != 0) {
            // The qrcode string and a 350 by 350 size go to bindQrCodeImage, with avatarImage as
            // the target view.
            BindingAdapters.bindQrCodeImage(this.avatarImage, shareEntityGetQrcode, 350, 350);
            BindingAdapters.bindImageUrl(this.coverImage, shareEntityGetHeadImgUrl);
            // nameText receives the clock count and contentText the clock minutes, both as decimal
            // strings.
            TextViewBindingAdapter.setText(this.nameText, stringValueOfShareEntityGetClock_count);
            BindingAdapters.bindClockTime(this.dateText, shareEntityGetDate_title);
            TextViewBindingAdapter.setText(this.contentText, stringValueOfShareEntityGetClock_minute);
            TextViewBindingAdapter.setText(this.titleText, inviteText);
            TextViewBindingAdapter.setText(this.subtitleText, totalMoneyText);
            // Both description strings go to footerText in one adapter call.
            BindingAdapters.bindScanQrCodesDesc(this.footerText, shareEntityGetDesc, shareEntityGetDesc_sub);
            BindingAdapters.bindClassTeacher(this.tagText, shareEntityGetCreator_name);
            // total_money reaches sloganText as an int, and formatting is left to the adapter.
            BindingAdapters.bindTotalAmountAgreed(this.sloganText, shareEntityGetTotal_money);
            TextViewBindingAdapter.setText(this.brandText, shareEntityGetTitle);
        }
        // The listener is attached only on a full invalidate. mCallback is final, so it never
        // needs rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.qrCodeView.setOnClickListener(mCallback);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 alone, even though a pass for that bit
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so earlier bits are dropped. 0x4 alone covers both
                // the entity views and the listener.
                mDirtyFlags = 0x4L;
        }
        // Requests the pass that applies bit 0x4.
        requestRebind();
    }

    private LayoutAcAgreedUponInTheMeditationShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because no bound value is observed for changes.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[11]
            , (RoundedImageView) bindings[1]
            , (RoundedImageView) bindings[14]
            , (RoundedImageView) bindings[16]
            , (SuperTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[21]
            , (View) bindings[20]
            );
        // Each view matched by tag, in slots 0 to 12, has its tag cleared after mapping. Views
        // found by id keep their tags.
        this.avatarImage.setTag(null);
        this.rootLayout3 = (LinearLayoutCompat) bindings[0];
        this.rootLayout3.setTag(null);
        this.coverImage.setTag(null);
        this.qrCodeView.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.tagText.setTag(null);
        this.sloganText.setTag(null);
        this.brandText.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback = new ClickDelegate(this, 1);
        invalidateAll();
    }

}
