/*
 * Binds a BreathShareEntity onto six text views of the breath completion card. setBreathShare and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later swaps the
 * flags to zero under the lock, reads all six strings from the entity in one pass and pushes them
 * into the views through TextViewBindingAdapter. The flags are guarded by this object's monitor,
 * and view text is set only inside executeBindings.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.BreathShareEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutViewBreathCompleteContentBindingImpl extends LayoutViewBreathCompleteContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBg, 7);
        sViewsWithIds.put(R.id.gl_vt_start_24, 8);
        sViewsWithIds.put(R.id.gl_vt_end_24, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.tvMode, 12);
        sViewsWithIds.put(R.id.tvDay, 13);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mRoot;

    public LayoutViewBreathCompleteContentBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // 14 is the size of the bindings array: the root in slot 0 plus thirteen child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutViewBreathCompleteContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects, not slot order; for example,
        // bindings[1] lands in titleText and bindings[2] in durationText.
        super(bindingComponent, root, 0
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (RoundedImageView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[10]
            );
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all six views even if
        // setBreathShare is never called.
        invalidateAll();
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
            // Assigns rather than ORs, so a pending 0x1 is dropped; that loses nothing because the
            // 0x3 mask in executeBindings treats 0x2 as "reread everything".
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBreathShare(@Nullable BreathShareEntity breathShare) {
        this.breathShare = breathShare;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        java.lang.String breathShareWeek = null;
        java.lang.String breathShareDuration = null;
        java.lang.String breathShareSaying = null;
        BreathShareEntity breathShare = this.breathShare;
        java.lang.String stringValueBreathShareTitle = null;
        java.lang.String stringValueBreathShareTodayDuration = null;
        java.lang.String stringValueBreathShareDate = null;

        // Either bit means the entity must be reread. After invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the block runs; after only setBreathShare, 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all six strings null, and the block below then clears the
                // views with null text.
                if (breathShare != null) {
                    // read breathShare.week
                    breathShareWeek = breathShare.getWeek();
                    // read breathShare.duration
                    breathShareDuration = breathShare.getDuration();
                    // read breathShare.saying
                    breathShareSaying = breathShare.getSaying();
                    // read breathShare.title
                    stringValueBreathShareTitle = breathShare.getTitle();
                    // read breathShare.todayDuration
                    stringValueBreathShareTodayDuration = breathShare.getToday_duration();
                    // read breathShare.date
                    stringValueBreathShareDate = breathShare.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets one entity field: titleText the date, subtitleText today's duration,
            // dateText the saying, countText the title, timeText the duration and durationText the
            // week.
            TextViewBindingAdapter.setText(this.titleText, stringValueBreathShareDate);
            TextViewBindingAdapter.setText(this.subtitleText, stringValueBreathShareTodayDuration);
            TextViewBindingAdapter.setText(this.dateText, breathShareSaying);
            TextViewBindingAdapter.setText(this.countText, stringValueBreathShareTitle);
            TextViewBindingAdapter.setText(this.timeText, breathShareDuration);
            TextViewBindingAdapter.setText(this.durationText, breathShareWeek);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
