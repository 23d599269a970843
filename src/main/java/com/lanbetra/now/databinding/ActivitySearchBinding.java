/*
 * Exposes twelve of the search screen's views as public final fields that callers use directly.
 * The generated subclass maps the layout and passes nineteen views to the constructor, which
 * stores twelve of them. The binding declares no layout variables and observes no fields, so
 * setVariable and onFieldChange both return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.view.custom.AdCenterView;
import com.lanbetra.now.view.custom.KMPAutoCompleteTextView;
import com.lanbetra.now.view.tagview.TagContainerLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TagContainerLayout tagContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AdCenterView adView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Holds the view that the constructor receives as searchInput.
   */
  @NonNull
  public final KMPAutoCompleteTextView searchDefaultTxt;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final TagContainerLayout historyTagContainer;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, Guideline leftGuideline, Guideline rightGuideline,
      Group emptyGroup, ImageView emptyIcon, Group contentGroup, TagContainerLayout tagContainer,
      TextView placeholderText, RecyclerView recyclerView, NestedScrollView scrollView,
      RelativeLayout content, AdCenterView adView, TextView emptyText, ImageView searchIcon,
      KMPAutoCompleteTextView searchInput, FrameLayout searchContainer, RelativeLayout topBar,
      TagContainerLayout historyTagContainer, AppCompatTextView titleText) {
    // _localFieldCount is the number of observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.emptyIcon = emptyIcon;
    this.contentGroup = contentGroup;
    this.tagContainer = tagContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.adView = adView;
    this.emptyText = emptyText;
    this.searchIcon = searchIcon;
    // The subclass fills this position from the search_default_txt slot, which is why the field
    // carries that name rather than the parameter's.
    this.searchDefaultTxt = searchInput;
    this.searchContainer = searchContainer;
    this.historyTagContainer = historyTagContainer;
  }

  /**
   * Returns false for every id: the layout has no variables, so callers that set one get false
   * rather than an exception.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Returning false tells the framework that no rebind is needed, whatever field changed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
