/*
 * Binds the learned-progress card using three dirty bits: handler 0x1, report 0x2 and initial bind
 * 0x4. The setters and invalidateAll set these bits, and executeBindings reads and clears them
 * under this object's lock. Only the report and initial bits make executeBindings touch views. The
 * handler is never bound into a view; it is looked up when a click arrives.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.studyplan.StudyPlanActivity;
import com.lanbetra.now.bean.StudyPlanReportEntity;
import com.lanbetra.now.listener2.ClickDelegate;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fills four text views from the report's card_info and sends titleText and banner clicks to the handler.
 */
public class LayoutAcStudyPlanLearnedBindingImpl extends LayoutAcStudyPlanLearnedBinding implements ClickDelegate.ItemClickCallback {
	
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slot 6 is the report banner image and slot 7 the guideline; slots 1 to 5 hold the text
	 * views, found through binding tags.
	 */
	@Nullable private static final SparseIntArray sViewsWithIds
			= new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.imgBgViewReport, 6);
		sViewsWithIds.put(R.id.gl, 7);
	}
	
	@NonNull private final ConstraintLayout mRoot;
	// listeners
	@Nullable private final android.view.View.OnClickListener mCallback;
	
	public LayoutAcStudyPlanLearnedBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
		// 8 slots: the root, five tagged text views and the two ids above.
		this(bindable, root, mapBindings(bindable, root, 8, sIncludes, sViewsWithIds));
	}
	
	private LayoutAcStudyPlanLearnedBindingImpl(DataBindingComponent bindable, View root, Object[] objects) {
		// Following the base constructor's order, slot 3 becomes titleText, 1 subTitleText, 2
		// rateText, 4 statusText and 5 dateText, with 7 and 6 going to the guideline and icon.
		super(bindable, root, 0
				, (Guideline) objects[7]
				, (RoundedImageView) objects[6]
				, (AppCompatTextView) objects[3]
				, (AppCompatTextView) objects[1]
				, (AppCompatTextView) objects[2]
				, (AppCompatTextView) objects[4]
				, (AppCompatTextView) objects[5]
		);
		this.mRoot = (ConstraintLayout) objects[0];
		this.mRoot.setTag(null);
		this.titleText.setTag(null);
		this.subTitleText.setTag(null);
		this.rateText.setTag(null);
		this.statusText.setTag(null);
		this.dateText.setTag(null);
		
		setRootTag(root);
		// listeners
		mCallback = new ClickDelegate(this, 1);
		// The report banner sends its clicks to the handler as titleText does.
		((View) objects[6]).setOnClickListener(mCallback);
		// Sets bit 0x4 so the first pass attaches the titleText listener and fills the texts, from
		// a report that may still be null.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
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
	public void setHandler(@Nullable StudyPlanActivity.ClickHandler Handler) {
		this.handler = Handler;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Bit 0x1 is outside both masks in executeBindings, so a new handler changes no view;
		// onItemClick reads it on the next click.
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	@Override
	public void setReport(@Nullable StudyPlanReportEntity Report) {
		this.report = Report;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		// Property id 11 is announced before the rebind that applies bit 0x2.
		notifyPropertyChanged(11);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Snapshotting and clearing in one locked step keeps a setter that runs mid-bind from
			// having its bit erased.
			mDirtyFlags = 0;
		}
		StudyPlanReportEntity report = this.report;
		String subtitle = null;
		java.lang.String CardInfoSubtitle = null;
		int Card_info_remaining_minuteInt1 = 0;
		int learned_minuteInt01 = 0;
		java.lang.String title = null;
		String cardinfoSubtitle = null;
		StudyPlanReportEntity.CardInfoEntity Card_info = null;
		int remaining_minuteInt1 = 0;
		
		// Mask 0x6 covers a new report or the initial bind. For example, learned_minute 25 and
		// remaining_minute 40 format string_learned_minute with 25 for statusText and hand 40 to
		// bindStudyPlanSurplusTime. A null report or card_info yields 0 for both numbers and null
		// title and subtitle.
		if ((dirtyFlags & 0x6L) != 0) {
			
			
			if (report != null) {
				// read report.card_info
				Card_info = report.getCard_info();
			}
			
			
			if (Card_info != null) {
				// read report.card_info.subtitle
				CardInfoSubtitle = Card_info.getSubtitle();
				// read report.card_info.learned_minute
				learned_minuteInt01 = Card_info.getLearned_minute();
				// read report.card_info.title
				title = Card_info.getTitle();
				// read report.card_info.remaining_minute
				remaining_minuteInt1 = Card_info.getRemaining_minute();
			}
			// read @string/string_learned_minute
			subtitle = statusText.getResources().getString(R.string.string_learned_minute, Integer.valueOf(learned_minuteInt01));
			cardinfoSubtitle = CardInfoSubtitle;
			Card_info_remaining_minuteInt1 = remaining_minuteInt1;
		}
		if ((dirtyFlags & 0x4L) != 0) {
			
			// Attached only when bit 0x4 is set, which only invalidateAll does, so a report change
			// does not reattach it.
			this.titleText.setOnClickListener(mCallback);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			
			// subTitleText shows card_info's title, while rateText, on the next line, shows its
			// subtitle.
			TextViewBindingAdapter.setText(this.subTitleText, title);
			TextViewBindingAdapter.setText(this.rateText, cardinfoSubtitle);
			TextViewBindingAdapter.setText(this.statusText, subtitle);
			BindingAdapters.bindStudyPlanSurplusTime(this.dateText, Card_info_remaining_minuteInt1);
		}
	}
	// callback impls
	@Override
	public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
		// handler
		StudyPlanActivity.ClickHandler handler = this.handler;
		// handler != null
		boolean handlerJavaLangObjectNull = false;
		
		
		
		handlerJavaLangObjectNull = (handler) != (null);
		if (handlerJavaLangObjectNull) {
			
			
			// Both click sources share one delegate built with id 1, and sourceId is not checked;
			// the handler receives the view passed in, and a null handler drops the click.
			handler.onClick(callbackArg_0);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): report
        flag 2 (0x4L): null
    flag mapping end*/
}
