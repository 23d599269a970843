/*
 * Abstract base for a sleep-record row binding. It holds five text views as public fields, plus
 * the record entity bound to the row. A subclass implements setItem, while getItem simply returns
 * the protected item field, which stays null until something assigns it.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.AllSleepHistoryEntity;

public abstract class LayoutAcSleepRecordingBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView qualityText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView tagText;
    @Bindable
    protected AllSleepHistoryEntity.ListEntity item;
    public AllSleepHistoryEntity.ListEntity getItem() { return item; }

    /**
     * Of all the views and dividers passed in, only qualityText, dateText, durationText, timeText
     * and tagText are kept as fields.
     */
    protected LayoutAcSleepRecordingBinding(Object bindingComponent, View root, int localFieldCount, SuperTextView qualityText, AppCompatTextView dateText, AppCompatTextView titleText, AppCompatTextView durationText, AppCompatTextView subtitleText, AppCompatTextView indexText, AppCompatTextView timeText, AppCompatTextView remarkText, AppCompatTextView tagText, AppCompatTextView arrowText, View divider, View dividerTwo, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.qualityText = qualityText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.timeText = timeText;
        this.tagText = tagText;
    }

    /**
     * Implementations receive the row's entity, which may be null.
     */
    public abstract void setItem(@Nullable AllSleepHistoryEntity.ListEntity item);
}
