/*
 * Concrete binding for a personal tailor layout whose thirteen id-tagged views plus the root fill
 * a fourteen-slot array. The constructor casts those slots into the base class's parameters, keeps
 * the root FrameLayout and requests a first pass. That pass is empty, so the dirty-flag methods
 * only record whether it has run.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class LayoutAcExpPersonalTailorBindingImpl extends LayoutAcExpPersonalTailorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones (-1L) so the binding reports pending work even before invalidateAll
     * narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Filled in the static block so the table exists before any constructor passes it to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_vt_start_20, 1);
        sViewsWithIds.put(R.id.gl_vt_end_20, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.rivImgBg, 5);
        sViewsWithIds.put(R.id.tvEvaluationResults, 6);
        sViewsWithIds.put(R.id.radarChart, 7);
        sViewsWithIds.put(R.id.rtlvMeditationLevel, 8);
        sViewsWithIds.put(R.id.rtlvProgramCycle, 9);
        sViewsWithIds.put(R.id.rtlvSleepQuality, 10);
        sViewsWithIds.put(R.id.personalTailorLinearVtView, 11);
        sViewsWithIds.put(R.id.imgAchieveGoals, 12);
        sViewsWithIds.put(R.id.lottieAnimationView, 13);
    }

    public LayoutAcExpPersonalTailorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root at index 0 and ids 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAcExpPersonalTailorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order. The guidelines come from
        // slots 2 then 1, the single image from 12, Lottie from 13, the header linear view from 11
        // and the radar chart from 7. The last three text views take slots 6, 4 and 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.lanbetra.now.view.custom.PersonalTailorLinearVtView) bindings[11]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.lanbetra.now.view.custom.PersonalTailorLinearVtView) bindings[8]
            , (com.lanbetra.now.view.custom.PersonalTailorLinearVtView) bindings[9]
            , (com.lanbetra.now.view.custom.PersonalTailorLinearVtView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the inflation tag from the root so setRootTag can attach this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses the initial -1 to the single flag bit, then asks the framework to
                // schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means invalidateAll has run and executeBindings has not yet cleared it.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
