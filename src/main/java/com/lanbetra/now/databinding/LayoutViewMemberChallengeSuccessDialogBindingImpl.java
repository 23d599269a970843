/*
 * Concrete binding for the member challenge success dialog. It finds the views in the inflated
 * layout, attaches three click callbacks to the right image and the two buttons, and sends every
 * click to the current ClickHandler. The constructor calls invalidateAll, which sets dirty bit 0x2
 * and requests a rebind. The listeners are attached in the executeBindings pass that follows. The
 * handler is only read inside onItemClick, so setMemberChallenge can change it without rewiring
 * any listener. Dirty flags are read and written under synchronized(this).
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.memberchallenge.MemberChallengeSuccessDialog;
import com.lanbetra.now.listener2.ItemClickCallback;

public class LayoutViewMemberChallengeSuccessDialogBindingImpl extends LayoutViewMemberChallengeSuccessDialogBinding implements ItemClickCallback.Listener  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the view with id img is found by id, into slot 4, and it becomes leftImage. mapBindings
    // fills slots 0 to 3 from the layout's binding tags.
    sViewsWithIds.put(R.id.img, 4);
  }
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public LayoutViewMemberChallengeSuccessDialogBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Five slots: 0 is the root layout, 1 the bottom button, 2 the top button, 3 the right image
    // and 4 the left image.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutViewMemberChallengeSuccessDialogBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    super(component, root, 0
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (SuperTextView) bindings[2]
        , (SuperTextView) bindings[1]
        );
    // Clears the tags mapBindings used to find these views. leftImage is not cleared because it
    // was found by id, not by tag.
    this.rightImage.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.topButton.setTag(null);
    this.bottomButton.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback2 = new ItemClickCallback(this, 2);
    mCallback3 = new ItemClickCallback(this, 3);
    mCallback1 = new ItemClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void setMemberChallenge(@Nullable MemberChallengeSuccessDialog.ClickHandler memberChallenge) {
    this.memberChallenge = memberChallenge;
    synchronized(this) {
      // Bit 0x1 marks the handler as changed. executeBindings acts only on bit 0x2, and listeners
      // need no update because the handler is read at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    // memberChallenge
    MemberChallengeSuccessDialog.ClickHandler memberChallenge = this.memberChallenge;
    // memberChallenge != null
    boolean memberChallengeJavaLangObjectNull = false;



    // All three ids call the same onClick with the clicked view, so the handler has to tell the
    // buttons apart by the view it receives. If no handler is set, the click is ignored.
    switch(position) {
      case 1: {
        // memberChallenge
        // memberChallenge != null
        memberChallengeJavaLangObjectNull = (memberChallenge) != (null);
        if (memberChallengeJavaLangObjectNull) {




          memberChallenge.onClick(view);
        }
        break;
      }
      case 2: {
        // memberChallenge
        // memberChallenge != null
        memberChallengeJavaLangObjectNull = (memberChallenge) != (null);
        if (memberChallengeJavaLangObjectNull) {




          memberChallenge.onClick(view);
        }
        break;
      }
      case 3: {
        // memberChallenge
        // memberChallenge != null
        memberChallengeJavaLangObjectNull = (memberChallenge) != (null);
        if (memberChallengeJavaLangObjectNull) {




          memberChallenge.onClick(view);
        }
        break;
      }
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x2, so listeners are attached on the first bind after
    // construction and again after any later invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      this.rightImage.setOnClickListener(mCallback3);
      this.topButton.setOnClickListener(mCallback2);
      this.bottomButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, which drops a pending 0x1 bit. The 0x2 bit alone still triggers
      // the listener pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
