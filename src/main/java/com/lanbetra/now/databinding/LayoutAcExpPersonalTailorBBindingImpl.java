/*
 * Concrete binding for the personal tailor B layout. mapBindings collects the root and fourteen
 * id-tagged views into a fifteen-slot array. The constructor casts those slots into the base
 * class's parameter order and keeps the root FrameLayout. With nothing to bind, the dirty flag
 * only tracks whether a pass is still pending.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.RadarChart;
import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.PersonalTailorLinearVtView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutAcExpPersonalTailorBBindingImpl extends LayoutAcExpPersonalTailorBBinding {
	
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds
			= new SparseIntArray();
	
	static {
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
		sViewsWithIds.put(R.id.imgKeepPlan, 13);
		sViewsWithIds.put(R.id.lottieAnimationView, 14);
	}
	
	@NonNull private final FrameLayout mRoot;
	
	public LayoutAcExpPersonalTailorBBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
		// Fifteen slots cover the root at index 0 plus the fourteen ids in the table.
		this(bindable, root, mapBindings(bindable, root, 15, sIncludes, sViewsWithIds));
	}
	
	private LayoutAcExpPersonalTailorBBindingImpl(DataBindingComponent bindable, View root, Object[] objects) {
		// Casts follow the base parameter list. ceGuide takes slot 2 (gl_vt_end_20) and startGuide
		// slot 1; imgStart and imgEnd take 12 and 13; llHeader gets 11; the three vt views get 8,
		// 9 and 10. titleText receives slot 4 (tvSubTitle) while tvName receives slot 3 (tvTitle).
		super(bindable, root, 0
				, (Guideline) objects[2]
				, (Guideline) objects[1]
				, (AppCompatImageView) objects[12]
				, (AppCompatImageView) objects[13]
				, (LottieAnimationView) objects[14]
				, (PersonalTailorLinearVtView) objects[11]
				, (RadarChart) objects[7]
				, (RoundedImageView) objects[5]
				, (PersonalTailorLinearVtView) objects[8]
				, (PersonalTailorLinearVtView) objects[9]
				, (PersonalTailorLinearVtView) objects[10]
				, (AppCompatTextView) objects[6]
				, (AppCompatTextView) objects[4]
				, (AppCompatTextView) objects[3]
		);
		this.mRoot = (FrameLayout) objects[0];
		// Removes the inflation tag from the root before setRootTag records this binding on it.
		this.mRoot.setTag(null);
		
		setRootTag(root);
		// Schedules the initial binding pass.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0 is the only flag, as the mapping note below records.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero value, including the initial all-ones, counts as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flags is the whole pass, since no view receives a bound value.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
