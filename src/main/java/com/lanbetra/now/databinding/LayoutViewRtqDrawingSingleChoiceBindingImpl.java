/*
 * Binds one answer of a drawing-style question to an image, a state view and two text views.
 * setAnswer and invalidateAll set dirty bits 0x1 and 0x2 and request a rebind. executeBindings
 * then snapshots and clears those bits under the lock. If either bit is set, it reads selection,
 * title, image name and subtitle from the answer and applies them. With a null answer all texts
 * become null and the state is bound as unselected.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

public class LayoutViewRtqDrawingSingleChoiceBindingImpl extends LayoutViewRtqDrawingSingleChoiceBinding {
	
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private long mDirtyFlags = -1L;
	
	public LayoutViewRtqDrawingSingleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
	}
	
	private LayoutViewRtqDrawingSingleChoiceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// The casts follow the base constructor's parameter order, not the array index order, so
		// each index must stay matched to its view type.
		super(bindingComponent, roots[0], 0, (AppCompatImageView) bindings[1], (SuperTextView) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
		imageView.setTag(null);
		superTextView.setTag(null);
		titleView.setTag(null);
		subtitleView.setTag(null);
		setRootTag(roots);
		invalidateAll();
	}
	
	@Override
	public void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer) {
		this.answer = answer;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final RTQEntity.QuestionListEntity.AnswerListEntity answer       = this.answer;
		boolean  answerIsSelected = false;
		String   name             = null;
		String   answerTitle      = null;
		String   answerSubtitle   = null;
		final long dirtyFlags1      = dirtyFlags & 0x3L;
		if (dirtyFlags1 != 0L) {
			if (answer != null) {
				answerIsSelected = answer.isSelected();
				name = answer.getTitle();
				// answerTitle holds the image name, not the title; it feeds bindImageByResName,
				// while name carries the title into titleView.
				answerTitle = answer.getImg_name();
				answerSubtitle = answer.getSubtitle();
			}
		}
		if (dirtyFlags1 != 0L) {
			BindingAdapters.bindImageByResName(imageView, answerTitle);
			// Passes false as the third argument of bindRtqDrawingSingleChoiceState, where the
			// emoji layout passes true.
			BindingAdapters.bindRtqDrawingSingleChoiceState(superTextView, answerIsSelected, false);
			TextViewBindingAdapter.setText(titleView, name);
			TextViewBindingAdapter.setText(subtitleView, answerSubtitle);
		}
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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
}
