/*
 * Binds the questionnaire transformation screen and connects its back button to a click handler
 * that is supplied at runtime. The constructor maps five view slots, builds one ClickDelegate with
 * source id 1 and calls invalidateAll, which sets dirty bit 0x2 and schedules executeBindings.
 * That pass attaches the delegate to ivBack. setPresenter only stores the handler and sets bit
 * 0x1, because onItemClick reads mPresenter at click time and passes the clicked view to it when
 * it is not null.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.questionnaire.QuestionnaireTransformationActivity;
import com.lanbetra.now.listener2.ClickDelegate;
import com.lanbetra.now.view.NoScrollViewPager;

public class ActivityQuestionnaireTransformationBindingImpl extends ActivityQuestionnaireTransformationBinding implements ClickDelegate
	.ItemClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	@Nullable
	private final View.OnClickListener callback;
	/**
	 * Starts with every bit set, so the binding counts as pending before the first invalidateAll;
	 * bit 0x1 marks a presenter change and bit 0x2 a full rebind.
	 */
	private long mDirtyFlags = -1;
	@NonNull
	private final ConstraintLayout rootLayout;

	static {
		// Slots 2 to 4 are found by resource id; slot 1 (ivBack) is not in this map and slot 0 is
		// the root.
		sViewsWithIds.put(R.id.tvTitle, 2);
		sViewsWithIds.put(R.id.jpvProgress, 3);
		sViewsWithIds.put(R.id.viewPager, 4);
	}

	public ActivityQuestionnaireTransformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root at 0 plus four child views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ActivityQuestionnaireTransformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable local fields; the four child views reach the superclass by slot index.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (JProgressView) bindings[3], (AppCompatTextView) bindings[2], (NoScrollViewPager) bindings[4]);
		this.ivBack.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Built before invalidateAll, so the listener already exists when the first binding pass
		// runs.
		this.callback = new ClickDelegate(this, 1);
		invalidateAll();
	}

	@Override
	public void setPresenter(@Nullable QuestionnaireTransformationActivity.TransformationClickHandler presenter) {
		this.mPresenter = presenter;
		synchronized (this) {
			// Bit 0x1 makes hasPendingBindings report true, but executeBindings does not act on
			// it; the new presenter takes effect at the next click.
			this.mDirtyFlags |= 1;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int position, View view) {
		// Reads the field once, so a concurrent setPresenter(null) between the check and the call
		// cannot cause a NullPointerException; position is not used.
		QuestionnaireTransformationActivity.TransformationClickHandler presenter = this.mPresenter;
		boolean presenterJavaLangObjectNull = false;
		if (presenter != null) {
			presenterJavaLangObjectNull = true;
		}
		if (presenterJavaLangObjectNull) {
			presenter.onClick(view);
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and clears the flags under the lock, so bits set by another thread while views are
		// updated wait for the next pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// True after construction or invalidateAll; a setPresenter alone leaves only 0x1 and skips
		// the listener assignment.
		if ((dirtyFlags & 0x2) != 0) {
			this.ivBack.setOnClickListener(this.callback);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings never reads
			// that bit.
			this.mDirtyFlags = 2;
		}
		requestRebind();
	}
}
