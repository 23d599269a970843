/*
 * Fills the daily-task row from a task entity and routes clicks on the status view to the current
 * listener. Each setter records its input as a bit in mDirtyFlags and requests a rebind: 0x1 for
 * the listener, 0x2 for the task and 0x4 for a full refresh set by invalidateAll. executeBindings
 * then takes and clears those bits under the lock and updates only the views those bits cover.
 * Clicks go through a ClickDelegate built with this binding as its ItemClickCallback, and
 * onItemClick looks up the listener at click time.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.adapter.itemview.StudyPlanDailyTaskItemView;
import com.lanbetra.now.bean.MyGrowthLevelEntity;
import com.lanbetra.now.listener2.ClickDelegate;

public class LayoutViewStudyPlanDailyTaskBindingImpl extends LayoutViewStudyPlanDailyTaskBinding implements ClickDelegate.ItemClickCallback {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	
	@Nullable
	private final View.OnClickListener clickListener;
	
	private long mDirtyFlags = -1L;
	
	public LayoutViewStudyPlanDailyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
	}
	
	private LayoutViewStudyPlanDailyTaskBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// There are four slots from layout tags and no id table. The casts follow the parent's
		// parameter order, so slot 2 becomes the title view and slot 1 the count view.
		super(bindingComponent, roots[0], 0, (SuperTextView) bindings[0], (AppCompatTextView) bindings[2], (SuperTextView) bindings[3], (AppCompatTextView) bindings[1]);
		// Clears the tags after mapBindings has read them, so the views carry no binding tags
		// afterwards.
		actionView.setTag(null);
		titleView.setTag(null);
		statusView.setTag(null);
		countView.setTag(null);
		setRootTag(roots);
		
		// A single delegate instance serves the binding for its whole life. It is built with this
		// binding as callback and id 1.
		clickListener = new ClickDelegate(this, 1);
		
		// Starts from the full-refresh bit, so the first pass fills the texts and attaches the
		// click listener.
		invalidateAll();
	}
	
	@Override
	public void setDailyTask(@Nullable MyGrowthLevelEntity.DailyTaskEntity dailyTask) {
		this.dailyTask = dailyTask;
		synchronized (this) {
			// Bit 0x2 lies inside the 0x6 mask in executeBindings. A new task therefore refreshes
			// the three views but does not reattach the click listener.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}
	
	@Override
	public void setListener(@Nullable StudyPlanDailyTaskItemView.GoCompleteListener listener) {
		this.listener = listener;
		synchronized (this) {
			// Bit 0x1 matches neither mask in executeBindings, so no view changes. The new
			// listener still takes effect because onItemClick reads the field on each click.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	
	@Override
	public final void onItemClick(int id, View view) {
		// Copied to a local so that the null check and the call use the same reference, even if
		// setListener runs in between.
		final StudyPlanDailyTaskItemView.GoCompleteListener listener = this.listener;
		final boolean r          = (listener != null);
		if (r) {
			listener.onGoCompleteClick(view);
		}
	}
	
	@Override
	protected void executeBindings() {
		final long dirtyFlags;
		// Flags are taken and zeroed under the lock, so a setter called during the pass leaves its
		// bit for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		String dailyTaskTitle      = null;
		int                  dailyTaskStatus     = 0;
		String               dailyTaskSubtitle   = null;
		final MyGrowthLevelEntity.DailyTaskEntity dailyTask = this.dailyTask;
		// Mask 0x6 covers the task bit and the full-refresh bit. Example: after setDailyTask alone
		// the flags are 0x2, and 0x2 & 0x6 is 0x2, so the texts are rebound. After setListener
		// alone, 0x1 & 0x6 is 0 and nothing is read.
		final long dirtyFlags1 = dirtyFlags & 0x6L;
		if (dirtyFlags1 != 0L) {
			if (dailyTask != null) {
				dailyTaskTitle = dailyTask.getTitle();
				dailyTaskStatus = dailyTask.getStatus();
				dailyTaskSubtitle = dailyTask.getSubtitle();
			}
		}
		if (dirtyFlags1 != 0L) {
			// The title view receives the entity's subtitle, and the count view receives its
			// title.
			TextViewBindingAdapter.setText(titleView, dailyTaskSubtitle);
			BindingAdapters.bindStudyPlanTaskStatus(statusView, dailyTaskStatus);
			TextViewBindingAdapter.setText(countView, dailyTaskTitle);
		}
		// Only a full refresh attaches the listener, which the constructor's invalidateAll
		// triggers.
		if ((dirtyFlags & 0x4L) != 0L) {
			statusView.setOnClickListener(clickListener);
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
			// Assigning rather than OR-ing replaces the initial all-ones value with just 0x4. That
			// bit falls in both masks, so every view is covered.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
}
