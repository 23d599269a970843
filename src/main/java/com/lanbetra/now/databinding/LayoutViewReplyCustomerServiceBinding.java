/*
 * Base type for the reply card layout that exposes cardView and tvName to callers.
 * LayoutViewReplyCustomerServiceBindingImpl finds the views by id and passes them in through the
 * constructor. Both setVariable and onFieldChange return false, so a binding of this type takes no
 * variables and observes no fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewReplyCustomerServiceBinding extends ViewDataBinding {
	@NonNull
	public final CardView cardView;

	@NonNull
	public final AppCompatTextView tvName;

	/**
	 * Seven views arrive by position. Four AppCompatTextViews and two RoundedImageViews share
	 * types, so keep this order when calling.
	 */
	protected LayoutViewReplyCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
												RoundedImageView cover, CardView cardView, AppCompatTextView tvName,
												RoundedImageView avatar, AppCompatTextView tvTitle,
												AppCompatTextView tvSubtitle, AppCompatTextView tvUpdate) {
		// The binding component, root and observed-field count go straight to ViewDataBinding; the
		// Impl passes a field count of 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.tvName = tvName;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
