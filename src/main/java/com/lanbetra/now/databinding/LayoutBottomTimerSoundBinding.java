/*
 * Holds the player-control views of the timer sound layout in final public fields, which a
 * subclass maps and passes in. The two overrides here refuse every variable and ignore every field
 * change, so that subclass only tracks its dirty flags.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Player controls binding: a seek bar, a container, a list, a time text, and previous and next
 * buttons.
 */
public abstract class LayoutBottomTimerSoundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ImageView nextButton;

  /**
   * Each stored view is final and non-null. Callers attach listeners to these fields.
   */
  protected LayoutBottomTimerSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar seekBar, ConstraintLayout container, RecyclerView list, TextView timeText,
      TextView subTitle, ImageView prevButton, ImageView nextButton) {
    // subTitle is accepted but not kept. timeText and subTitle share a type, as do prevButton and
    // nextButton, so a swapped argument still compiles and lands in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.container = container;
    this.list = list;
    this.timeText = timeText;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells callers that no variable id is handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
