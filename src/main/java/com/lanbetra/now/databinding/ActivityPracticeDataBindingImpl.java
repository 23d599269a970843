/*
 * Binds the practice-statistics screen to four variables: a click handler, a practice-log view
 * model, a user and a display string. Each setter stores its value, ORs a bit into dirtyFlags
 * under the lock and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bits were set. Four ClickDelegate listeners, each built with a
 * fixed id, call back into onItemClick, which picks the handler or the view model by that id. The
 * included week-day title binding follows this binding for lifecycle owner, pending checks,
 * invalidation and execution.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.practice.PracticeDataActivity;
import com.lanbetra.now.activity.practice.PracticeLogViewModel;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.view.custom.AdCenterView;

public class ActivityPracticeDataBindingImpl extends ActivityPracticeDataBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The array has 28 slots, matching the count passed to mapBindings. The view in slot 4,
        // constraintRoot, holds one include whose binding is stored in slot 10, which the
        // constructor casts to LayoutPracticeWeekDayTitleBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        INCLUDES.setIncludes(4, new String[]{"layout_practice_week_day_title"}, new int[]{10}, new int[]{R.layout.layout_practice_week_day_title});
        // Gives views that have ids but no bound expressions the fixed slots 11 to 27. The private
        // constructor casts each slot to a view type, so these slot numbers must match the indexes
        // used there.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 11);
        VIEWS_WITH_IDS.put(R.id.collapsing_toolbar_layout, 12);
        VIEWS_WITH_IDS.put(R.id.practice_top_img, 13);
        VIEWS_WITH_IDS.put(R.id.user_listen_process, 14);
        VIEWS_WITH_IDS.put(R.id.user_listen_process_title, 15);
        VIEWS_WITH_IDS.put(R.id.guideline, 16);
        VIEWS_WITH_IDS.put(R.id.guideline2, 17);
        VIEWS_WITH_IDS.put(R.id.user_listen_data_txt, 18);
        VIEWS_WITH_IDS.put(R.id.week_day_title_line, 19);
        VIEWS_WITH_IDS.put(R.id.practice_calendar_recyclerview, 20);
        VIEWS_WITH_IDS.put(R.id.practice_data_ad, 21);
        VIEWS_WITH_IDS.put(R.id.toolbar, 22);
        VIEWS_WITH_IDS.put(R.id.practice_log_data_view, 23);
        VIEWS_WITH_IDS.put(R.id.practice_log_title, 24);
        VIEWS_WITH_IDS.put(R.id.practice_log_recyclerview, 25);
        VIEWS_WITH_IDS.put(R.id.imgGuideDelete, 26);
        VIEWS_WITH_IDS.put(R.id.practice_empty_view, 27);
    }

    /**
     * These listeners are created once in the constructor. They are attached only when
     * executeBindings sees the full-invalidation bit 0x20.
     */
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @Nullable
    private final android.view.View.OnClickListener nextMonthClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener previousMonthClickListener;
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final ConstraintLayout constraintRoot;
    /**
     * Bits are 0x2 practiceLog, 0x4 user, 0x8 practiceData, 0x10 displayText and 0x20 full
     * invalidation. The constructor's invalidateAll replaces the initial -1 with 0x20, and every
     * read or write of this field is guarded by synchronized(this).
     */
    private long dirtyFlags = -1L;

    public ActivityPracticeDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 28-slot array using INCLUDES and
        // VIEWS_WITH_IDS. The private constructor then unpacks that array.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 28, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the included binding gives it the same lifecycle as this
        // screen.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPracticeData(
            @Nullable PracticeDataActivity.ClickHandler practiceData) {
        this.mPracticeData = practiceData;
        synchronized (this) {
            // No view reads this value during binding, because onItemClick reads the field when a
            // click arrives. A new handler therefore takes effect on the next click.
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of the property id, then requestRebind schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPracticeLog(
            @Nullable PracticeLogViewModel practiceLog) {
        this.mPracticeLog = practiceLog;
        synchronized (this) {
            // Like the click handler, the view model is read from the field inside onItemClick for
            // the month buttons.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setUser(
            @Nullable User user) {
        this.mUser = user;
        synchronized (this) {
            // Bit 0x4 falls within the 0x24 mask in executeBindings, so a new user refreshes the
            // three count texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setDisplayText(@Nullable java.lang.String displayText) {
        this.mDisplayText = displayText;
        synchronized (this) {
            // Bit 0x10 falls within the 0x30 mask, so only displayTextView is refreshed for this
            // change.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * The id comes from the ClickDelegate built in the constructor: 1 is previous month, 2 next
     * month, 3 back and 4 share. Ids 3 and 4 both call ClickHandler.onClick, so the handler must
     * tell them apart by the view it receives. A null target ignores the click.
     */
    @Override
    public final void onItemClick(int i, View view) {
        boolean mPracticeDataJavaLangObjectNull = false;
        boolean mPracticeLogJavaLangObjectNull = false;
        // Copying the fields into locals keeps the null check and the call on the same reference,
        // even if a setter runs in between.
        com.lanbetra.now.activity.practice.PracticeDataActivity.ClickHandler mPracticeData = this.mPracticeData;
        com.lanbetra.now.activity.practice.PracticeLogViewModel mPracticeLog = this.mPracticeLog;


        switch (i) {
            case 4: {
                // mPracticeData != null
                mPracticeDataJavaLangObjectNull = (mPracticeData) != (null);
                if (mPracticeDataJavaLangObjectNull) {


                    mPracticeData.onClick(view);
                }
                break;
            }
            case 3: {
                // mPracticeData != null
                mPracticeDataJavaLangObjectNull = (mPracticeData) != (null);
                if (mPracticeDataJavaLangObjectNull) {


                    mPracticeData.onClick(view);
                }
                break;
            }
            case 2: {
                // mPracticeLog != null
                mPracticeLogJavaLangObjectNull = (mPracticeLog) != (null);
                if (mPracticeLogJavaLangObjectNull) {


                    mPracticeLog.nextMonth();
                }
                break;
            }
            case 1: {
                // mPracticeLog != null
                mPracticeLogJavaLangObjectNull = (mPracticeLog) != (null);
                if (mPracticeLogJavaLangObjectNull) {


                    mPracticeLog.previousMonth();
                }
                break;
            }
        }

    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside the lock means that bits a setter adds during this
        // pass stay set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanbetra.now.bean.User mUser = this.mUser;
        java.lang.String mDisplayText = this.mDisplayText;

        // 0x24 is the user bit 0x4 plus the full-invalidation bit 0x20.
        long flag = dirtyFlags & 0x24L;
        java.lang.String practiceNumText = null;
        java.lang.String practiceMinuteText = null;
        java.lang.String continueDayText = null;
        int practiceNum = 0;
        int practiceMinuteCount = 0;
        int continueDayCount = 0;
        if (flag != 0) {


            // With a null user the counts stay 0, so each view shows "0". A practice count of 12
            // is shown as "12".
            if (mUser != null) {
                // read mUser.getUser_practice_num()
                practiceNum = mUser.getUser_practice_num();
                // read mUser.getPractice_minute_count()
                practiceMinuteCount = mUser.getPractice_minute_count();
                // read mUser.getContinue_day_count()
                continueDayCount = mUser.getContinue_day_count();
            }


            // read String.valueOf(mUser.getUser_practice_num())
            practiceNumText = java.lang.String.valueOf(practiceNum);
            // read String.valueOf(mUser.getPractice_minute_count())
            practiceMinuteText = java.lang.String.valueOf(practiceMinuteCount);
            // read String.valueOf(mUser.getContinue_day_count())
            continueDayText = java.lang.String.valueOf(continueDayCount);
        }
        // The listeners are final, so attaching them once on full invalidation is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.previousMonthView.setOnClickListener(this.previousMonthClickListener);
            this.nextMonthView.setOnClickListener(this.nextMonthClickListener);
            this.backTopView.setOnClickListener(this.backClickListener);
            this.shareView.setOnClickListener(this.shareClickListener);
        }
        // 0x30 is the displayText bit 0x10 plus 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.displayTextView, mDisplayText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.practiceNumView, practiceNumText);
            TextViewBindingAdapter.setText(this.practiceMinuteView, practiceMinuteText);
            TextViewBindingAdapter.setText(this.continueDayView, continueDayText);
        }
        // Runs the included header's pending bindings after this binding's own views are updated.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included header still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough because every mask tested in executeBindings contains it. One
            // pass therefore refreshes the listeners, the display text and the counts.
            dirtyFlags = 0x20L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    private ActivityPracticeDataBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // Slots 0 to 9 are views found through layout binding tags, slot 10 is the include and
        // slots 11 to 27 come from VIEWS_WITH_IDS.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[11],
                (CollapsingToolbarLayout) bindings[12],
                (Guideline) bindings[16],
                (Guideline) bindings[17],
                (AppCompatImageView) bindings[26],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[7],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[20],
                (AdCenterView) bindings[21],
                (NestedScrollView) bindings[27],
                (ConstraintLayout) bindings[23],
                (RecyclerView) bindings[25],
                (TextView) bindings[24],
                (TextView) bindings[9],
                (ImageView) bindings[13],
                (Toolbar) bindings[22],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[18],
                (ConstraintLayout) bindings[14],
                (TextView) bindings[15],
                (com.lanbetra.now.databinding.LayoutPracticeWeekDayTitleBinding) bindings[10],
                (View) bindings[19]
        );

        // mapBindings located these views through their tags. Once found, their tags are reset to
        // null.
        this.previousMonthView.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[4];
        this.constraintRoot.setTag(null);
        this.displayTextView.setTag(null);
        this.nextMonthView.setTag(null);
        this.backTopView.setTag(null);
        this.shareView.setTag(null);
        this.practiceNumView.setTag(null);
        this.practiceMinuteView.setTag(null);
        this.continueDayView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // These ids must match the cases in onItemClick: share 4, next 2, back 3 and previous 1.
        shareClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 4);
        nextMonthClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        backClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 3);
        previousMonthClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        // Runs last, so every field and listener exists before the first bind pass is requested.
        invalidateAll();
    }

}
