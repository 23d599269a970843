/*
 * Concrete binding for activity_mood_history that records changed bindable values as bits in
 * mDirtyFlags and writes only the affected views in executeBindings. Each setter stores its value,
 * sets its bit under the object lock, notifies listeners and requests a rebind. executeBindings
 * then takes and clears the mask and applies it. The two arrows get click listeners whose ids 1
 * and 2 route back into _internalCallbackOnClick, which reads the current MoodModel at click time,
 * so a model set after binding is still used. The mask starts with every bit set, so the first
 * pass binds everything.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.generated.callback.OnClickListener;

public class ActivityMoodHistoryBindingImpl extends ActivityMoodHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression, mapped to their slot in the bindings array;
        // the recycler takes slot 5, while slots 0 to 4 are found through the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mood_log_recycler, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;

    public ActivityMoodHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 6 slots, one per index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMoodHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tags on the views found by tag, now that each is held in a field.
        this.lastMonth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.monthTxt.setTag(null);
        this.nextMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        // invalidate target and add dirty list to update later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet that is enough for a full pass: executeBindings tests
                // 0x4 for the listeners and 0x5 for the text, and 0x4 & 0x5 is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some view is out of date until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both fields untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (15 == variableId) {
            setYearMonthDay((String) variable);
        }
        else if (6 == variableId) {
            setMoodModel((com.lanbetra.now.activity.mood.MoodModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYearMonthDay(@Nullable String YearMonthDay) {
        this.mYearMonthDay = YearMonthDay;
        // The lock guards the mask, which executeBindings reads and clears under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMoodModel(@Nullable com.lanbetra.now.activity.mood.MoodModel MoodModel) {
        this.mMoodModel = MoodModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a setter that runs during the pass
        // sets a bit for the next pass instead of having it cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yearMonthDay = mYearMonthDay;
        com.lanbetra.now.activity.mood.MoodModel moodModel = mMoodModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.lastMonth.setOnClickListener(mCallback27);
            this.nextMonth.setOnClickListener(mCallback28);
        }
        // 0x5 joins the yearMonthDay bit with the full-refresh bit. Example: after only
        // setMoodModel the mask is 0x2, and 0x2 & 0x5 is 0, so the label is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthTxt, yearMonthDay);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // moodModel
                com.lanbetra.now.activity.mood.MoodModel moodModel = mMoodModel;
                // moodModel != null
                boolean moodModelJavaLangObjectNull = false;

                // A click before any model is set finds null and does nothing.
                moodModelJavaLangObjectNull = (moodModel) != (null);
                if (moodModelJavaLangObjectNull) {
                    moodModel.previousMonth();
                }
                break;
            }
            case 2: {
                // moodModel
                com.lanbetra.now.activity.mood.MoodModel moodModel = mMoodModel;
                // moodModel != null
                boolean moodModelJavaLangObjectNull = false;

                moodModelJavaLangObjectNull = (moodModel) != (null);
                if (moodModelJavaLangObjectNull) {
                    moodModel.nextMonth();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yearMonthDay
        flag 1 (0x2L): moodModel
        flag 2 (0x4L): null
    flag mapping end*/
}
