/*
 * Declares the abstract binding for the meditation-class form, exposing its inputs, cover image,
 * row views, save button and two text views as final fields, and holding the click handler that a
 * subclass applies. The inflating subclass finds each view and passes it in this constructor's
 * fixed parameter order. It also implements setClickHandler, which stores the handler and marks it
 * dirty.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity;
import com.lanbetra.now.adapter.itemview.MeditationRowItemView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the form that creates a meditation class. It holds two text inputs, a cover image,
 * six MeditationRowItemView rows and a save button, plus a bindable click handler.
 */
public abstract class LayoutAcCreateMeditationClassBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etClassDes;

    @NonNull
    public final AppCompatEditText etClassName;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * Six fields share the MeditationRowItemView type, so which row each one holds is decided
     * purely by its parameter position in the constructor.
     */
    @NonNull
    public final MeditationRowItemView typeItem;

    @NonNull
    public final MeditationRowItemView levelItem;

    @NonNull
    public final CircleImageView coverImage;

    @NonNull
    public final MeditationRowItemView musicItem;

    @NonNull
    public final MeditationRowItemView scheduleItem;

    @NonNull
    public final MeditationRowItemView voiceItem;

    @NonNull
    public final SuperTextView saveButton;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * This is null until setClickHandler is called, and the setter also accepts null.
     */
    @Bindable
    protected CreateMeditationClassActivity.ClickHandler mClickHandler;

    @NonNull
    public final MeditationRowItemView durationItem;

    /**
     * Arguments are matched by position, so durationItem must be passed right after typeItem and
     * before musicItem, even though the field is declared last.
     */
    protected LayoutAcCreateMeditationClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText nameInput, AppCompatEditText descriptionInput,
            Guideline nameLeftLine, Guideline nameRightLine,
            CircleImageView coverImage, AppCompatImageView addIcon, LinearLayoutCompat uploadLayout,
            MeditationRowItemView typeItem, MeditationRowItemView durationItem,
            MeditationRowItemView musicItem, MeditationRowItemView voiceItem,
            MeditationRowItemView levelItem, MeditationRowItemView scheduleItem,
            SuperTextView saveButton, AppCompatTextView subtitleText, AppCompatTextView headerText,
            AppCompatTextView hintText, AppCompatTextView titleText, View lineOne,
            View lineTwo, View lineThree, View lineFour, View lineFive) {
        // The base constructor must run before the final fields are assigned, and it takes the
        // root view and the count of observed fields, which the shown subclass passes as zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.etClassDes = nameInput;
        this.etClassName = descriptionInput;
        this.coverImage = coverImage;
        this.typeItem = typeItem;
        this.durationItem = durationItem;
        this.musicItem = musicItem;
        this.voiceItem = voiceItem;
        this.levelItem = levelItem;
        this.scheduleItem = scheduleItem;
        this.saveButton = saveButton;
        this.hintText = hintText;
        this.titleText = titleText;
    }
    /**
     * Implementations store the handler in mClickHandler, and the shown subclass also sets a dirty
     * bit, notifies property id 5 and requests a rebind.
     */
    public abstract void setClickHandler(@Nullable CreateMeditationClassActivity.ClickHandler clickHandler);

    @Nullable
    public CreateMeditationClassActivity.ClickHandler getClickHandler() {
        // Returns the stored reference directly, and it is the same reference the subclass reads
        // on each click.
        return mClickHandler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled here, so false is returned for every id, and the handler is
        // set through setClickHandler rather than through this generic path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the subclass passes zero as the field count,
        // so a reported change is never treated as needing a rebind.
        return false;
    }
}
