/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout. The static
 * bind method looks up each required view by ID on a root that was already inflated. Only when
 * every lookup succeeds does it call the private constructor, which keeps two groups, the progress
 * view and six text views in public final fields. Callers then read those fields directly and use
 * getRoot to get back the root view.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;

public final class ChallengeProgressBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot returns; every other field was found under it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  
  @NonNull
  public final Group groupJoinState;
  
  @NonNull
  public final Group groupState;
  
  @NonNull
  public final JProgressView jpvProgress;
  
  @NonNull
  public final AppCompatTextView tvContent;
  
  @NonNull
  public final AppCompatTextView tvJoinContent;
  
  @NonNull
  public final AppCompatTextView tvJoinSmallContent;
  
  @NonNull
  public final AppCompatTextView tvJoinTitle;
  
  @NonNull
  public final AppCompatTextView tvProgress;
  
  @NonNull
  public final AppCompatTextView tvTitle;
  
  /**
   * Arguments arrive in the order bind passes them. The Guideline and SuperTextView arguments are
   * not stored in any field, so callers cannot reach them through this class.
   */
  private ChallengeProgressBinding(@NonNull ConstraintLayout paramConstraintLayout, @NonNull Guideline paramGuideline, @NonNull Group paramGroup1, @NonNull Group paramGroup2, @NonNull JProgressView paramJProgressView, @NonNull SuperTextView paramSuperTextView, @NonNull AppCompatTextView paramAppCompatTextView1, @NonNull AppCompatTextView paramAppCompatTextView2, @NonNull AppCompatTextView paramAppCompatTextView3, @NonNull AppCompatTextView paramAppCompatTextView4, @NonNull AppCompatTextView paramAppCompatTextView5, @NonNull AppCompatTextView paramAppCompatTextView6) {
    this.rootLayout = paramConstraintLayout;
    this.groupJoinState = paramGroup1;
    this.groupState = paramGroup2;
    this.jpvProgress = paramJProgressView;
    this.tvContent = paramAppCompatTextView1;
    this.tvJoinContent = paramAppCompatTextView2;
    this.tvJoinSmallContent = paramAppCompatTextView3;
    this.tvJoinTitle = paramAppCompatTextView4;
    this.tvProgress = paramAppCompatTextView5;
    this.tvTitle = paramAppCompatTextView6;
  }
  
  @NonNull
  public static ChallengeProgressBinding bind(@NonNull View paramView) {
    // i is set to each ID before its lookup, so a null result drops out of the nesting with i
    // holding the first missing view's ID. For example, if tvJoinTitle is absent, i equals
    // R.id.tvJoinTitle and tvProgress and tvTitle are never searched.
    int i = R.id.gl_vt_start_40;
    Guideline guideline = paramView.findViewById(i);
    if (guideline != null) {
      i = R.id.groupJoinState;
      Group group1 = paramView.findViewById(i);
      if (group1 != null) {
        i = R.id.groupState;
        Group group2 = paramView.findViewById(i);
        if (group2 != null) {
          i = R.id.jpvProgress;
          JProgressView jProgressView = paramView.findViewById(i);
          if (jProgressView != null) {
            // The arrow view must exist for bind to succeed, even though no field holds it.
            i = R.id.stvArrowEnd;
            SuperTextView superTextView = paramView.findViewById(i);
            if (superTextView != null) {
              i = R.id.tvContent;
              AppCompatTextView appCompatTextView4 = paramView.findViewById(i);
              if (appCompatTextView4 != null) {
                i = R.id.tvJoinContent;
                AppCompatTextView appCompatTextView2 = paramView.findViewById(i);
                if (appCompatTextView2 != null) {
                  i = R.id.tvJoinSmallContent;
                  AppCompatTextView appCompatTextView5 = paramView.findViewById(i);
                  if (appCompatTextView5 != null) {
                    i = R.id.tvJoinTitle;
                    AppCompatTextView appCompatTextView6 = paramView.findViewById(i);
                    if (appCompatTextView6 != null) {
                      i = R.id.tvProgress;
                      AppCompatTextView appCompatTextView1 = paramView.findViewById(i);
                      if (appCompatTextView1 != null) {
                        i = R.id.tvTitle;
                        AppCompatTextView appCompatTextView3 = paramView.findViewById(i);
                        // The cast requires the root to be a ConstraintLayout; a root of another
                        // type throws ClassCastException here instead of the missing-view error.
                        // Text views are matched by position, so appCompatTextView4 becomes
                        // tvContent and appCompatTextView1 becomes tvProgress.
                        if (appCompatTextView3 != null)
                          return new ChallengeProgressBinding((ConstraintLayout)paramView, guideline, group1, group2, jProgressView, superTextView, appCompatTextView4, appCompatTextView2, appCompatTextView5, appCompatTextView6, appCompatTextView1, appCompatTextView3); 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // getResourceName turns the failing ID into its full resource name for the exception message,
    // and it throws Resources.NotFoundException if the ID has no name.
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  /**
   * Returns the same root view that was given to bind.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }
}
