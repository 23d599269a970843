/*
 * Keeps the praying settings screen's views as final fields, each assigned once when a subclass
 * constructor passes them in this base's fixed parameter order. Parameters are named differently
 * from the fields they fill, so the pairing is kept only in the assignment block; for example,
 * editTitle becomes etCount and btnSave becomes stvHandTapping. The layout has no variables and no
 * observable fields, so setVariable and onFieldChange decline every call.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Abstract base for the plan-creation layout. Every stored view is marked non-null, so subclasses
 * must pass a real view for each one.
 */
public abstract class LayoutViewWoodenFishSettingBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatEditText etCount;
	@NonNull
	public final AppCompatEditText etPrayingScript;
	@NonNull
	public final AppCompatImageView imgBack;
		@NonNull
	public final IndicatorSeekBar intensitySeekBar;
	/**
	 * In LayoutViewWoodenFishSettingBindingImpl, tagRecycler, moodRecycler and timeRecycler
	 * receive the views with ids rvCountDown, rvTimbre and rvWoodenFish, in that order.
	 */
	@NonNull
	public final RecyclerView tagRecycler;
	@NonNull
	public final RecyclerView moodRecycler;
	@NonNull
	public final RecyclerView timeRecycler;

	/**
	 * These five arrive as btnTimeStart through btnSave. The subclass passes the stvAutomatic,
	 * stvBtn, stvCount, stvCountDown and stvHandTapping views, matching these field names.
	 */
	@NonNull
	public final SuperTextView stvAutomatic;
	@NonNull
	public final SuperTextView stvBtn;
	@NonNull
	public final SuperTextView stvCount;
	@NonNull
	public final SuperTextView stvCountDown;
	@NonNull
	public final SuperTextView stvHandTapping;

	/**
	 * switchRemind and switchVibrate hold the views with ids switchNumberOfHandTaps and
	 * switchShock.
	 */
	@NonNull
	public final SwitchCompat switchRemind;
	@NonNull
	public final SwitchCompat switchVibrate;

	/**
	 * In field order, the five labels come from the ids tvAutomaticMode, tvCountTxt,
	 * tvIntervalLength, tvIntervalLengthTxt and tvNumberOfHandTaps.
	 */
	@NonNull
	public final AppCompatTextView labelTitle;
	@NonNull
	public final AppCompatTextView labelTime;
	@NonNull
	public final AppCompatTextView labelWeek;
	@NonNull
	public final AppCompatTextView labelTip;
	@NonNull
	public final AppCompatTextView labelCount;

	/**
	 * Typed as a plain View; the subclass passes the viewLineCount view.
	 */
	@NonNull
	public final View divider;

	/**
	 * startGuideline, endGuideline, roundedImage and label5 to label9 are accepted but not stored,
	 * so those views are reachable only through the root. Most parameters share a type, so a
	 * swapped argument in a subclass call still compiles and binds the wrong view.
	 */
	protected LayoutViewWoodenFishSettingBinding(Object bindingComponent, View root, int localFieldCount,
								AppCompatEditText editTitle, AppCompatEditText editDescription,
								Guideline startGuideline, Guideline endGuideline, AppCompatImageView avatarImage,
								IndicatorSeekBar intensitySeekBar,
								RoundedImageView roundedImage,
								RecyclerView tagRecycler, RecyclerView moodRecycler,
								RecyclerView timeRecycler,

								SuperTextView btnTimeStart, SuperTextView btnTimeEnd,
								SuperTextView btnRepeat, SuperTextView btnRemind,
								SuperTextView btnSave,

								SwitchCompat switchRemind, SwitchCompat switchVibrate,

								AppCompatTextView labelTitle, AppCompatTextView labelTime,
								AppCompatTextView labelWeek, AppCompatTextView labelTip,
								AppCompatTextView labelCount,

								AppCompatTextView label5, AppCompatTextView label6,
								AppCompatTextView label7, AppCompatTextView label8,
								AppCompatTextView label9,

								View divider
	) {
		// localFieldCount tells the base how many observable local fields the subclass tracks.
		super(bindingComponent, root, localFieldCount);

		// Each field takes the parameter at the same position within its group. Adding or moving a
		// parameter means changing both the signature and this block together.
		this.etCount = editTitle;
		this.etPrayingScript = editDescription;
		this.imgBack = avatarImage;
		this.intensitySeekBar = intensitySeekBar;
		this.tagRecycler = tagRecycler;
		this.moodRecycler = moodRecycler;
		this.timeRecycler = timeRecycler;

		this.stvAutomatic = btnTimeStart;
		this.stvBtn = btnTimeEnd;
		this.stvCount = btnRepeat;
		this.stvCountDown = btnRemind;
		this.stvHandTapping = btnSave;

		this.switchRemind = switchRemind;
		this.switchVibrate = switchVibrate;

		this.labelTitle = labelTitle;
		this.labelTime = labelTime;
		this.labelWeek = labelWeek;
		this.labelTip = labelTip;
		this.labelCount = labelCount;

		this.divider = divider;
	}

	/**
	 * Returns false for every id because the layout declares no variables.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
