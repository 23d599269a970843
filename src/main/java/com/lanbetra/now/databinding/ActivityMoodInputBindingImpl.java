/*
 * Concrete binding for activity_mood_input that maps the view tree into nine slots and redraws the
 * mood title and mood image when the Mood changes. setMood stores the value, sets bit 0x1 under
 * the lock, notifies listeners and requests a rebind. executeBindings takes and clears the mask
 * and reads the image string from the Mood when one is set. It then hands the Mood and that string
 * to BindingAdapter.setMoodCelebrated and BindingAdapter.setImgUrl. The mask starts with every bit
 * set, so the first pass runs both calls.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ActivityMoodInputBindingImpl extends ActivityMoodInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 hold views with ids but no expressions; slots 0 to 2 (root, selectMood,
        // moodTitle) are reached through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moodFlagView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tagGroup, 5);
        sViewsWithIds.put(R.id.flagGroup, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.mood_content_edit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoodInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, matching the highest index 8 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMoodInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (com.lanbetra.commlibrary.view.TagGroup) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moodTitle.setTag(null);
        this.selectMood.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, which includes it, so
                // both views are bound again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the one variable this layout accepts; any other id returns false and leaves
        // mMood as it is.
        if (5 == variableId) {
            setMood((com.lanbetra.now.bean.Mood) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMood(@Nullable com.lanbetra.now.bean.Mood Mood) {
        this.mMood = Mood;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setMood during the pass marks the next pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundMoodImg = null;
        com.lanbetra.now.bean.Mood mood = mMood;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Mood the image string stays null and both adapter calls still run,
                // each receiving null.
                if (mood != null) {
                    // read mood.img
                    mboundMoodImg = mood.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.setMoodCelebrated(this.moodTitle, mood);
            BindingAdapter.setImgUrl(this.selectMood, mboundMoodImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mood
        flag 1 (0x2L): null
    flag mapping end*/
}
