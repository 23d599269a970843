/*
 * Wraps a view that is itself a BetterGesturesRecyclerView in a ViewBinding, exposing it as both
 * getRoot and the root field.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;

public final class RecyclerViewBinding4 implements ViewBinding {
	@NonNull
	private final BetterGesturesRecyclerView rootView;
	@NonNull
	@SuppressWarnings("hiding")
	public final BetterGesturesRecyclerView root;
	
	private RecyclerViewBinding4(@NonNull BetterGesturesRecyclerView rootView, @NonNull BetterGesturesRecyclerView root) {
		this.rootView = rootView;
		this.root = root;
	}
	
	@NonNull
	@Override
	public BetterGesturesRecyclerView getRoot() {
		return rootView;
	}
	
	
	@NonNull
	public static RecyclerViewBinding4 bind(@NonNull View rootView) {
		
		// A null argument fails here with the message rootView.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		
		// Any other view type makes this cast throw ClassCastException.
		BetterGesturesRecyclerView root = (BetterGesturesRecyclerView) rootView;
		
		// Both arguments are the same object, so getRoot and root always agree.
		return new RecyclerViewBinding4((BetterGesturesRecyclerView) rootView, root);
	}
	
	

}
