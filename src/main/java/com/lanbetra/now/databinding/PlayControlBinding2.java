package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.widget.PickCountDownTimeView;

public abstract class PlayControlBinding2 extends ViewDataBinding {
    @NonNull
    public final SuperTextView playButton;
    @NonNull
    public final PickCountDownTimeView timerView;
    @NonNull
    public final SuperTextView nextButton;
    @NonNull
    public final RecyclerView playList;

    /**
     * playButton and nextButton are both SuperTextView. Reordering them in a call swaps the two
     * buttons without a compile error.
     */
    protected PlayControlBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        SuperTextView playButton, PickCountDownTimeView timerView, View center,
        SuperTextView nextButton, RecyclerView playList, TextView centerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.timerView = timerView;
        this.nextButton = nextButton;
        this.playList = playList;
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
