/*
 * Locates the views of the wooden fish settings layout and passes them to
 * LayoutViewWoodenFishSettingBinding. mapBindings returns a 29-slot array: slot 0 holds the root
 * FrameLayout, and slots 1 to 28 hold the views named in VIEWS_WITH_IDS. The private constructor
 * casts each slot and hands it on. No variables are bound, so executeBindings only clears the flag
 * that invalidateAll sets, and hasPendingBindings reports whether that flag is still set.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.warkiz.widget.IndicatorSeekBar;

public class LayoutViewWoodenFishSettingBindingImpl extends LayoutViewWoodenFishSettingBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Each put names the slot where mapBindings stores the view with that id. For example,
        // R.id.etCount is stored at 14, which the constructor reads back as an AppCompatEditText.
        // Changing a slot here means changing the matching cast in the constructor call.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.gl_vt_start_20, 1);
        VIEWS_WITH_IDS.put(R.id.gl_vt_end_20, 2);
        VIEWS_WITH_IDS.put(R.id.imgBack, 3);
        VIEWS_WITH_IDS.put(R.id.tvPrayingScript, 4);
        VIEWS_WITH_IDS.put(R.id.rivBgPraying, 5);
        VIEWS_WITH_IDS.put(R.id.etPrayingScript, 6);
        VIEWS_WITH_IDS.put(R.id.tvPlaybackMode, 7);
        VIEWS_WITH_IDS.put(R.id.stvHandTapping, 8);
        VIEWS_WITH_IDS.put(R.id.stvAutomatic, 9);
        VIEWS_WITH_IDS.put(R.id.tvAutomaticMode, 10);
        VIEWS_WITH_IDS.put(R.id.stvCount, 11);
        VIEWS_WITH_IDS.put(R.id.stvCountDown, 12);
        VIEWS_WITH_IDS.put(R.id.rvCountDown, 13);
        VIEWS_WITH_IDS.put(R.id.etCount, 14);
        VIEWS_WITH_IDS.put(R.id.viewLineCount, 15);
        VIEWS_WITH_IDS.put(R.id.tvCountTxt, 16);
        VIEWS_WITH_IDS.put(R.id.tvIntervalLength, 17);
        VIEWS_WITH_IDS.put(R.id.indicatorSeekBar, 18);
        VIEWS_WITH_IDS.put(R.id.tvIntervalLengthTxt, 19);
        VIEWS_WITH_IDS.put(R.id.tvTimbre, 20);
        VIEWS_WITH_IDS.put(R.id.rvTimbre, 21);
        VIEWS_WITH_IDS.put(R.id.tvWoodenFish, 22);
        VIEWS_WITH_IDS.put(R.id.rvWoodenFish, 23);
        VIEWS_WITH_IDS.put(R.id.tvNumberOfHandTaps, 24);
        VIEWS_WITH_IDS.put(R.id.switchNumberOfHandTaps, 25);
        VIEWS_WITH_IDS.put(R.id.tvShock, 26);
        VIEWS_WITH_IDS.put(R.id.switchShock, 27);
        VIEWS_WITH_IDS.put(R.id.stvBtn, 28);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with all bits set, so a binding is pending from creation; invalidateAll then sets it
     * to 1.
     */
    private long dirtyFlags = -1L;

    public LayoutViewWoodenFishSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 covers slot 0 for the root plus slots 1 to 28 from the id map. It must stay
        // one more than the highest slot, or the highest views would have no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private LayoutViewWoodenFishSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The edit texts from
        // slots 14 and 6 come first and the view from slot 15 comes last, so each cast must match
        // the view registered at that slot.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[14], (AppCompatEditText) bindings[6], (Guideline) bindings[2], (Guideline) bindings[1], (AppCompatImageView) bindings[3], (IndicatorSeekBar) bindings[18], (RoundedImageView) bindings[5], (RecyclerView) bindings[13], (RecyclerView) bindings[21], (RecyclerView) bindings[23], (SuperTextView) bindings[9], (SuperTextView) bindings[28], (SuperTextView) bindings[11], (SuperTextView) bindings[12], (SuperTextView) bindings[8], (SwitchCompat) bindings[25], (SwitchCompat) bindings[27], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[22], (View) bindings[15]);
        this.rootLayout = (FrameLayout) bindings[0];
        // The root held a binding tag; the mapped views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
