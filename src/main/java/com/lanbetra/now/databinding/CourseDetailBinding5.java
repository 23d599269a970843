/*
 * Binds a Course to a scrolling detail layout. The constructor maps the layout's views into a
 * nine-slot array, passes eight text views to the superclass and keeps the NestedScrollView root
 * from slot 0. setCourse sets dirty bit 0x1 and invalidateAll sets bit 0x2. Either bit makes the
 * next executeBindings pass copy four course strings into four text views.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;

public class CourseDetailBinding5 extends CourseDetailBinding4 {
	
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Slots 5 to 8 are the views found by these ids. They go to the superclass but get no text
	 * here.
	 */
	@Nullable private static final SparseIntArray sViewsWithIds
			= new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.resultKeyTxt, 5);
		sViewsWithIds.put(R.id.crowdKeyTxt, 6);
		sViewsWithIds.put(R.id.adviceKeyTxt, 7);
		sViewsWithIds.put(R.id.introductionKeyTxt, 8);
	}
	
	@NonNull private final NestedScrollView mScrollView;
	
	public CourseDetailBinding5(@Nullable DataBindingComponent bindable, @NonNull View root) {
		this(bindable, root, mapBindings(bindable, root, 9, sIncludes, sViewsWithIds));
	}
	
	private CourseDetailBinding5(DataBindingComponent bindable, View root, Object[] objects) {
		super(bindable, root, 0
				, (TextView) objects[7]
				, (TextView) objects[3]
				, (TextView) objects[6]
				, (TextView) objects[2]
				, (TextView) objects[8]
				, (TextView) objects[4]
				, (TextView) objects[5]
				, (TextView) objects[1]
		);
		this.titleText.setTag(null);
		this.descText.setTag(null);
		this.timeText.setTag(null);
		this.mScrollView = (NestedScrollView) objects[0];
		this.mScrollView.setTag(null);
		this.tagText.setTag(null);
		
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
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
	public void setCourse(@Nullable Course Course) {
		this.mCourse = Course;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Takes and clears the pending bits together, so a setCourse call arriving mid-pass
			// sets a fresh bit for another rebind.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String practice = null;
		String introduction = null;
		Course course = this.mCourse;
		String content_new = null;
		String suitable = null;
		
		// Mask 0x3 covers both bits. After setCourse alone the flags are 0x1, and 0x1 & 0x3 = 0x1,
		// so the texts are rebound.
		if ((dirtyFlags & 0x3L) != 0) {
			
			
			// With a null course all four strings stay null, and each of the four text views is
			// given null text.
			if (course != null) {
				// read course.practice
				practice = course.getPractice();
				// read course.introduction
				introduction = course.getIntroduction();
				// read course.content_new
				content_new = course.getContent_new();
				// read course.suitable
				suitable = course.getSuitable();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			
			// titleText gets practice, descText gets suitable, timeText gets introduction and
			// tagText gets content_new.
			TextViewBindingAdapter.setText(this.titleText, practice);
			TextViewBindingAdapter.setText(this.descText, suitable);
			TextViewBindingAdapter.setText(this.timeText, introduction);
			TextViewBindingAdapter.setText(this.tagText, content_new);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
