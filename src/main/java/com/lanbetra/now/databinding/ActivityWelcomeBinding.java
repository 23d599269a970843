/*
 * Declares the welcome screen binding: public final view fields filled once by the constructor,
 * and two bindable variables (a click presenter and an untyped data object) whose setters a
 * subclass implements. setVariable returns false for every id, so the variables are set only
 * through the typed setters. onFieldChange returns false because no observable fields are tracked.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.activity.welcome.WelcomeActivity;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @Bindable
    protected WelcomeActivity.ClickListener mPresenter;
    @Bindable
    protected Object mData;
    @NonNull
    public final SuperTextView skipButton;
    @NonNull
    public final SuperTextView startButton;
    @NonNull
    public final JProgressView progressView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final AppCompatTextView versionText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Group contentGroup;

    /**
     * Parameters are stored by position, not by name. runButton becomes skipButton, stopButton
     * becomes startButton, infoGroup becomes contentGroup, runText becomes titleText, stopText
     * becomes descriptionText and versionImage becomes logoImage, and a subclass's casts must
     * follow this order.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SuperTextView runButton, SuperTextView stopButton, Group infoGroup,
            JProgressView progressView, TextView runText, TextView stopText,
            RelativeLayout confirmLayout, AppCompatTextView versionText, ImageView versionImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipButton = runButton;
        this.startButton = stopButton;
        this.contentGroup = infoGroup;
        this.progressView = progressView;
        this.titleText = runText;
        this.descriptionText = stopText;
        this.versionText = versionText;
        this.logoImage = versionImage;
    }

    /**
     * Both getters return whatever the last setter stored, which may be null.
     */
    @Nullable public WelcomeActivity.ClickListener getPresenter() { return mPresenter; }
    @Nullable public Object getData() { return mData; }
    /**
     * The implementation stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setPresenter(@Nullable WelcomeActivity.ClickListener presenter);
    public abstract void setData(@Nullable Object data);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
