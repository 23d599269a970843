/*
 * Holds five views for a sound-recording section: an icon, a container, a recycler view and two
 * texts. The layout has no variables, so setVariable rejects every id and onFieldChange never asks
 * for a rebind. Content therefore goes onto the views directly.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;

public abstract class LayoutViewSleepMonitoringReportSoundRecordingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final BetterGesturesRecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * rebindableFieldsCount is forwarded to ViewDataBinding, and the implementation passes 0.
     */
    protected LayoutViewSleepMonitoringReportSoundRecordingBinding(Object bindingComponent, View root, int rebindableFieldsCount
            , androidx.appcompat.widget.AppCompatImageView icon
            , androidx.appcompat.widget.LinearLayoutCompat container
            , com.lanbetra.commlibrary.view.BetterGesturesRecyclerView recyclerView
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, rebindableFieldsCount
                );
        // These fields are final and are set only here.
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so callers learn the variable was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind.
        return false;
    }
}
