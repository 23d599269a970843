/*
 * Declares typed view handles and a bindable certificate variable for a page that displays a
 * meditation class certificate. LayoutAgreedMeditationSharePageBindingImpl fills the handles from
 * a mapped view array and implements setCertificate. Callers use the final view fields directly,
 * set the certificate, and read it back through getCertificate. setVariable and onFieldChange both
 * return false, so the generic variable path sets nothing and no observed field change triggers a
 * rebind.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.MeditationClassCertificateEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutAgreedMeditationSharePageBinding extends ViewDataBinding {

    /**
     * Holds the certificate last passed to setCertificate. The subclass reads it on each binding
     * pass, and it stays null until a certificate is set.
     */
    @Bindable
    protected MeditationClassCertificateEntity mCertificate;

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView dateView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final AppCompatTextView timeView;
    @NonNull
    public final AppCompatTextView classView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView noteView;
    @NonNull
    public final AppCompatTextView signView;
    @NonNull
    public final AppCompatTextView countView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final AppCompatTextView footerView;

    /**
     * Fields take arguments by position, and several field names differ from the parameter they
     * receive. For example, timeView gets tvTime, classView gets container and footerView gets
     * countView, so the argument order used by the subclass decides which widget each field refers
     * to.
     */
    protected LayoutAgreedMeditationSharePageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatTextView dateView, AppCompatTextView nameView, AppCompatTextView valueView, ConstraintLayout infoLayout, AppCompatTextView footerView, AppCompatTextView tvTime, AppCompatTextView noteView, AppCompatTextView container, ConstraintLayout image, SuperTextView noteLayout, AppCompatTextView playAction, AppCompatTextView shareView, AppCompatTextView cancelView, AppCompatTextView playCount, AppCompatTextView progressView, AppCompatTextView duration, AppCompatTextView signView, CircleImageView avatarView, AppCompatTextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.infoLayout = infoLayout;
        this.timeView = tvTime;
        this.classView = container;
        this.valueView = playAction;
        this.noteView = shareView;
        this.signView = playCount;
        this.countView = duration;
        this.avatarView = avatarView;
        this.footerView = countView;
    }

    /**
     * Implementations store the value and schedule a rebind. Null is accepted and results in
     * default values, such as null strings and zero counts, being bound.
     */
    public abstract void setCertificate(@Nullable MeditationClassCertificateEntity certificate);

    @Nullable
    public MeditationClassCertificateEntity getCertificate() {
        return mCertificate;
    }

    /**
     * Rejecting every variable id means the certificate can only be set through setCertificate.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so nothing here ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
