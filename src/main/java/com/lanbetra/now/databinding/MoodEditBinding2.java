/*
 * Binds a mood editing screen, where a Mood variable drives a hint text and an emoji image and an
 * included title layout is bound as a child binding. Dirty bits split the work: setMood raises 2,
 * invalidateAll raises 4, and executeBindings reruns the two BindingAdapters calls only when
 * either bit is set. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * also forward to toolbarIncluded, so the child is invalidated, executed and counted as pending
 * together with this binding.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Mood;

public class MoodEditBinding2 extends MoodEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public MoodEditBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, two views without ids at 1 and 2, the included title binding
        // at 3, and six id views at 4 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MoodEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[9], (TextView) bindings[2], (LayoutMoodTitleAdapterBinding) bindings[3], (MotionLayout) bindings[0], (RecyclerView) bindings[7], (ImageView) bindings[1], (SuperTextView) bindings[5], (SuperTextView) bindings[8], (SuperTextView) bindings[4], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        // Slots 0 to 2 are absent from sViewsWithIds, so mapBindings finds them by their layout
        // tags; once mapped, those tags are cleared here.
        this.hintText.setTag(null);
        this.motionLayout.setTag(null);
        this.emojiIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding observes with the same owner as this one.
        this.toolbarIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override // com.lanbetra.now.databinding.MoodEditBinding
    public void setMood(@Nullable Mood mood) {
        // The mood is stored before the flag is raised, so a bind triggered by requestRebind reads
        // the new value.
        this.mMood = mood;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String img;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Mood mood2 = this.mMood;
        // Mask 6 covers bit 2 from setMood and bit 4 from invalidateAll; after construction the
        // flags are 4, 4 & 6 is nonzero, and with no mood set img stays null.
        if ((dirtyFlags & 6) == 0 || mood2 == null) {
            img = null;
        } else {
            img = mood2.getImg();
        }
        if ((dirtyFlags & 6) != 0) {
            // Both adapters run whenever the mask matches, even with a null mood, in which case
            // they receive null for both the mood and img.
            BindingAdapters.bindRandomCelebrated(this.hintText, mood2);
            BindingAdapters.bindImageUrl(this.emojiIcon, img);
        }
        // Runs on every pass, whatever the flags, so the child applies its own pending changes.
        ViewDataBinding.executeBindingsOn(this.toolbarIncluded);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The parent flags are checked first, and the child is queried only after the lock is
            // released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarIncluded.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The child is invalidated too, so the executeBindingsOn call in the next bind rebinds it
        // fully.
        this.toolbarIncluded.invalidateAll();
        requestRebind();
    }

    static {
        // Sized to the same ten slots that mapBindings fills.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        // The title layout is included under the view at index 0 and stored at slot 3, the slot
        // cast to LayoutMoodTitleAdapterBinding in the constructor.
        includedLayouts.setIncludes(0, new String[]{"layout_mood_title_adapter"}, new int[]{3}, new int[]{R.layout.layout_mood_title_adapter});
        // Ids map only slots 4 to 9; slots 0 to 2 are found by tag and slot 3 by the include
        // above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.superTextView, 4);
        sViewsWithIds.put(R.id.stvBg, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.stvBottomBg, 8);
        sViewsWithIds.put(R.id.moodContentEdit, 9);
    }
}
