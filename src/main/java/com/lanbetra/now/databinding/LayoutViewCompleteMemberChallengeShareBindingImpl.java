/*
 * Binds a challenge share card from two independent variables, a ChallengeToastEntity.ShareEntity
 * and a User. Each setter sets its own dirty bit and requests a rebind. executeBindings swaps the
 * flags out under the lock and refreshes only the view groups whose bit, or the full-rebind bit,
 * is set, so changing the user leaves the share texts untouched and vice versa. The avatar URL
 * goes through BindingAdapters.bindImageUrl, and every other value goes through
 * TextViewBindingAdapter.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.ChallengeToastEntity;
import com.lanbetra.now.bean.User;

public class LayoutViewCompleteMemberChallengeShareBindingImpl extends LayoutViewCompleteMemberChallengeShareBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Four image views are found by id in slots 9–12; slots 1–8 come from tagged views, whose tags
   * the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgBg, 9);
    sViewsWithIds.put(R.id.imgContent, 10);
    sViewsWithIds.put(R.id.imgQR, 11);
    sViewsWithIds.put(R.id.imgLogo, 12);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // 0x1: shareEntity changed, 0x2: user changed, 0x4: rebind everything
  private long dirtyFlags = -1;

  public LayoutViewCompleteMemberChallengeShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root, eight bound views in slots 1–8, and four id-mapped images in slots 9–12.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutViewCompleteMemberChallengeShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[9],
        (androidx.appcompat.widget.AppCompatImageView) bindings[10],
        (de.hdodenhof.circleimageview.CircleImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[12],
        (androidx.appcompat.widget.AppCompatImageView) bindings[11],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    avatarImage.setTag(null);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    nameText.setTag(null);
    dateText.setTag(null);
    contentText.setTag(null);
    countText.setTag(null);
    rankText.setTag(null);
    extraText.setTag(null);
    footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // shareEntity
    ChallengeToastEntity.ShareEntity shareEntity = mShareEntity;
    String shareEntityLogoSubtitle = null;
    String shareEntityQrCodeTitle = null;
    String shareEntityLogoTitle = null;
    String shareEntityTitle = null;
    String shareEntitySubtitle = null;
    String shareEntityDaily = null;
    // user
    User user = mUser;
    String userNickname = null;
    String userAvatar = null;
    // 0x5 is the shareEntity bit plus the full-rebind bit. For example, after invalidateAll the
    // flags are 4, and 4 & 5 = 4, so the block runs; after only setUser the flags are 2, 2 & 5 =
    // 0, and the share texts keep their old values.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null entity leaves all six strings null, and the texts below are then set to null.
      if (shareEntity != null) {
        // read shareEntity.logo_subtitle
        shareEntityLogoSubtitle = shareEntity.getLogo_subtitle();
        // read shareEntity.qr_code_title
        shareEntityQrCodeTitle = shareEntity.getQr_code_title();
        // read shareEntity.logo_title
        shareEntityLogoTitle = shareEntity.getLogo_title();
        // read shareEntity.title
        shareEntityTitle = shareEntity.getTitle();
        // read shareEntity.subtitle
        shareEntitySubtitle = shareEntity.getSubtitle();
        // read shareEntity.daily
        shareEntityDaily = shareEntity.getDaily();
      }
    }
    // 0x6 pairs the user bit with the full-rebind bit; after only setShareEntity, 1 & 6 = 0, so
    // the avatar and nickname are not reloaded.
    if ((dirtyFlags & 0x6L) != 0) {
      if (user != null) {
        // read user.nickname
        userNickname = user.getNickname();
        // read user.avatar
        userAvatar = user.getAvatar();
      }
    }
    // Uses the same mask as the read above, so the views are written only when their values were
    // just read; otherwise the null defaults would overwrite them.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindImageUrl(this.avatarImage, userAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, userNickname);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, shareEntityQrCodeTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, shareEntityDaily);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, shareEntitySubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, shareEntityTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shareEntityLogoTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, shareEntityLogoSubtitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 alone is enough for a full pass because both masks, 0x5 and 0x6, include it.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public void setShareEntity(@Nullable ChallengeToastEntity.ShareEntity ShareEntity) {
    this.mShareEntity = ShareEntity;
    synchronized (this) {
      // ORing keeps a pending user bit or full-rebind bit, so setting both variables before the
      // pass refreshes both groups.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
}
