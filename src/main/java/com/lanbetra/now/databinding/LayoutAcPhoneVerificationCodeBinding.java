/*
 * Provides the base binding for a phone verification-code screen. It keeps the back icon,
 * send-code text, submit text and split code input as fields, and holds a click handler as its
 * bindable viewModel. The subclass supplies the views through the protected constructor and
 * implements setViewModel, and getViewModel reads the protected field back.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.user.VerificationCodeActivity;
import com.king.view.splitedittext.SplitEditText;

public abstract class LayoutAcPhoneVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final AppCompatTextView sendCodeText;
    @NonNull
    public final AppCompatTextView submitText;
    @NonNull
    public final SplitEditText codeInput;
    @Bindable
    protected VerificationCodeActivity.ClickHandler viewModel;

    /**
     * The two guidelines and hintText are accepted but not stored, so they cannot be reached
     * through this binding.
     */
    protected LayoutAcPhoneVerificationCodeBinding(Object bindingComponent, View root, int localFieldCount, Guideline startGuideline, Guideline endGuideline, ImageView backIcon, AppCompatTextView sendCodeText, AppCompatTextView hintText, AppCompatTextView submitText, SplitEditText codeInput) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.sendCodeText = sendCodeText;
        this.submitText = submitText;
        this.codeInput = codeInput;
    }

    public abstract void setViewModel(@Nullable VerificationCodeActivity.ClickHandler viewModel);

    @Nullable
    public VerificationCodeActivity.ClickHandler getViewModel() {
        return viewModel;
    }
}
