/*
 * Declares the binding for the yoga list layout. It exposes its RecyclerView and
 * SmartRefreshLayout, keeps a User and a YogaModel as bindable variables, and offers static
 * factories that inflate or bind activity_yoga_list. The setters are abstract, so the concrete
 * class decides whether a new value reaches any view; the getters only return the stored fields.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.yoga.YogaModel;
import com.lanbetra.now.bean.User;

public abstract class ActivityYogaListBinding extends ViewDataBinding {

	// views
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;
	// variables
	@Bindable
	protected User mUser;
	@Bindable
	protected YogaModel mYogaVm;

	/**
	 * Receives views the subclass has already found in its bindings array and keeps them in public
	 * final fields.
	 */
	protected ActivityYogaListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.smartRefresh = smartRefresh;
	}
	/**
	 * Abstract so the concrete binding chooses whether setting a user marks anything dirty.
	 */
	public abstract void setUser(@Nullable User User);
	@Nullable
	public User getUser() {
		return mUser;
	}
	public abstract void setYogaVm(@Nullable YogaModel YogaVm);
	@Nullable
	public YogaModel getYogaVm() {
		return mYogaVm;
	}

	@NonNull
	public static ActivityYogaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component set through DataBindingUtil, which is null when none was set.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityYogaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates activity_yoga_list and returns its binding. When attachToRoot is true the new
		// view is added to root.
		return androidx.databinding.ViewDataBinding.<ActivityYogaListBinding>inflateInternal(inflater, R.layout.activity_yoga_list, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityYogaListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityYogaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the root receives no layout params from a container.
		return androidx.databinding.ViewDataBinding.<ActivityYogaListBinding>inflateInternal(inflater, R.layout.activity_yoga_list, null, false, component);
	}
	public static ActivityYogaListBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityYogaListBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps an already inflated view. The cast assumes the view came from activity_yoga_list.
		return (ActivityYogaListBinding)bind(component, view, R.layout.activity_yoga_list);
	}
}
