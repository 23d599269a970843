/*
 * Binds a User, a selected flag and a click handler onto twelve header views through the Android
 * data binding ViewDataBinding lifecycle. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the lock and requests a rebind. executeBindings later takes and clears those
 * bits, then updates only the views whose inputs changed. The selected flag decides which views
 * are visible; the user fills the texts, images and progress. Three ClickDelegate listeners send
 * taps back through onItemClick to whatever handler is current at that moment.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.bean.VipNowRight;
import com.lanbetra.now.fragment.mine.UserFragment;
import com.lanbetra.now.listener2.ClickDelegate;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Also serves as the ClickDelegate callback, so each delegate built in the constructor reports its
 * id back to onItemClick.
 */
public class LayoutUserTopViewBindingImpl extends LayoutUserTopViewBinding implements ClickDelegate.ItemClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Mapped at index 9 and kept here instead of in the base binding; it is shown only for a VIP
	 * user while selected is true.
	 */
	@NonNull
	private final TextView vipBadge;
	
	/**
	 * The three listeners are created once in the constructor and attached only on a pass that
	 * carries the 0x10 bit.
	 */
	@Nullable
	private final View.OnClickListener avatarClickListener;
	@Nullable
	private final View.OnClickListener vipClickListener;
	@Nullable
	private final View.OnClickListener cardClickListener;
	// 0x1 selected, 0x4 user, 0x8 handler, 0x10 listeners
	private long mDirtyFlags = -1L;
	
	public LayoutUserTopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Fills an array of twelve views, indices 0 to 11; with sViewsWithIds null, no view is
		// looked up by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	
	private LayoutUserTopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CircleImageView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[0], (JProgressView) bindings[6], (SuperTextView) bindings[5], (TextView) bindings[7], (LinearLayoutCompat) bindings[4], (TextView) bindings[2], (SuperTextView) bindings[11], (TextView) bindings[10], (ImageView) bindings[8]);
		vipBadge = (TextView) bindings[9];
		// Clearing each tag removes the marker that mapBindings used to find the view.
		vipBadge.setTag(null);
		avatarImage.setTag(null);
		nicknameText.setTag(null);
		container.setTag(null);
		progressView.setTag(null);
		actionButton.setTag(null);
		levelText.setTag(null);
		infoLayout.setTag(null);
		scoreText.setTag(null);
		shareButton.setTag(null);
		rankText.setTag(null);
		badgeImage.setTag(null);
		// Links this binding to the root view so it can be looked up from that view later.
		setRootTag(root);
		
		// Ids 1 to 3 pick the case in onItemClick; every case makes the same handler call, so the
		// id only keeps the delegates apart.
		avatarClickListener = new ClickDelegate(this, 1);
		vipClickListener    = new ClickDelegate(this, 3);
		cardClickListener   = new ClickDelegate(this, 2);
		// Without this the views stay unbound until a setter runs, and the listeners are never
		// attached, since only a full invalidation sets 0x10.
		invalidateAll();
	}
	
	@Override
	public void setTitle(@Nullable String label) {
	
	}
	
	@Override
	public void setHandler(@Nullable UserFragment.ClickHandler handler) {
		// The handler is read when a tap arrives, so a new one works at once; no view update tests
		// 0x8, so the bit only keeps hasPendingBindings true.
		this.mHandler = handler;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		// Notifies registered property callbacks; requestRebind then schedules executeBindings
		// instead of running it here.
		notifyPropertyChanged(5);
		super.requestRebind();
	}
	
	@Override
	public void setSelected(boolean selected) {
		// Bit 0x1 drives the visibility of six views and of the VIP badge.
		this.mSelected = selected;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
	
	@Override
	public void setUser(@Nullable User user) {
		// Bit 0x4 drives the texts, images and progress, and also the VIP badge.
		this.mUser = user;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}
	
	@Override
	public final void onItemClick(int id, View view) {
		switch (id) {
			case 1:
				final UserFragment.ClickHandler handler = this.mHandler;
				final boolean r       = (handler != null);
				if (r) {
					handler.onClick(view);
				}
				break;
			case 2:
				final UserFragment.ClickHandler handler1 = this.mHandler;
				final boolean r1       = (handler1 != null);
				if (r1) {
					handler1.onClick(view);
				}
				break;
			case 3:
				final UserFragment.ClickHandler handler2 = this.mHandler;
				final boolean r2       = (handler2 != null);
				if (r2) {
					handler2.onClick(view);
				}
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Copies and clears the flags in one locked step, so a setter that runs during this pass
		// sets fresh bits and causes another pass instead of being lost.
		synchronized (this) {
			dirtyFlags  = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		final boolean r           = this.mSelected;
		User          user        = this.mUser;
		int           viewRTwoI   = 0;
		int           viewRThreeI = 0;
		// 0x15 covers selected, user and full invalidation; bits 0x20 to 0x400 are set only in
		// this local copy to record which branch of selected was taken.
		if ((dirtyFlags & 0x15L) != 0) {
			if ((dirtyFlags & 0x11L) != 0) {
				if (r) {
					dirtyFlags |= 0x40L;
					dirtyFlags |= 0x100L;
				} else {
					dirtyFlags |= 0x20L;
					dirtyFlags |= 0x80L;
				}
			}
			if ((dirtyFlags & 0x15L) != 0) {
				if (r) {
					dirtyFlags |= 0x400L;
				} else {
					dirtyFlags |= 0x200L;
				}
			}
			if ((dirtyFlags & 0x11L) != 0) {
				// These are View.GONE (8), INVISIBLE (4) and VISIBLE (0). Selected true hides the
				// share button and shows the other five views; false shows the share button and
				// makes the other five invisible while they keep their space.
				viewRTwoI = r ? 8 : 0;
				viewRThreeI = r ? 0 : 4;
			}
		}
		String userNickname = null;
		String avatar       = null;
		String label        = null;
		String tip          = null;
		String score        = null;
		String value        = null;
		int    level        = 0;
		int userLevelScore  = 0;
		int value3          = 0;
		int userId          = 0;
		// With a null user every value keeps its default, giving "lv0", "0/0" and the id string
		// formatted with 0, so the views are reset and not left stale.
		if ((0x14L & dirtyFlags) != 0) {
			if (user != null) {
				avatar = user.getAvatar();
				level = user.getLevel();
				userLevelScore = user.getLevel_score();
				userNickname = user.getNickname();
				value3 = user.getLevel_total_score();
				userId = user.getId();
			}
			// For example level 3, level_score 120 and level_total_score 500 give label "lv3" and
			// value "120/500".
			label = "lv" + level;
			score = userLevelScore + "/";
			tip = nicknameText.getResources().getString(R.string.my_id_card, userId);
			value = score + value3;
		}
		final long dirtyFlags2      = dirtyFlags & 0x400L;
		boolean resolvedUserIsVip = false;
		// 0x400 is set only when selected is true, so getNow_vip is read only then; a missing user
		// or VIP record counts as not VIP.
		if (dirtyFlags2 != 0L) {
			final VipNowRight m1               = (user != null) ? user.getNow_vip() : null;
			final boolean     r11            = (m1 != null) ? m1.isIs_vip() : false;
			if (dirtyFlags2 != 0L) {
				dirtyFlags |= (r11) ? (0x1000L) : (0x800L);
			}
			resolvedUserIsVip = r11;
		}
		final long dirtyFlags3 = dirtyFlags & 0x15L;
		int vipBadgeVisibility = 0;
		if (dirtyFlags3 != 0L) {
			// The badge is VISIBLE only when the user is VIP and selected is true; every other
			// case gives INVISIBLE.
			if (resolvedUserIsVip) {
				vipBadgeVisibility = r ? (0) : (4);
			} else {
				vipBadgeVisibility = 4;
			}
		}
		if (dirtyFlags3 != 0L) {
			vipBadge.setVisibility(vipBadgeVisibility);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			// nicknameText receives the formatted id string and scoreText the nickname;
			// bindUserNicknameColor gets the whole user before that text is set.
			BindingAdapters.bindImageUrl(avatarImage, avatar);
			TextViewBindingAdapter.setText(nicknameText, tip);
			BindingAdapters.bindProgress(progressView, userLevelScore, value3, null);
			TextViewBindingAdapter.setText(actionButton, label);
			TextViewBindingAdapter.setText(levelText, value);
			BindingAdapters.bindUserNicknameColor(scoreText, user);
			TextViewBindingAdapter.setText(scoreText, userNickname);
			BindingAdapters.bindUserVipTag(badgeImage, user);
		}
		// Applies the visibilities worked out above; it runs on selected changes and on full
		// invalidation.
		if ((0x11L & dirtyFlags) != 0) {
			nicknameText.setVisibility(viewRThreeI);
			infoLayout.setVisibility(viewRThreeI);
			scoreText.setVisibility(viewRThreeI);
			shareButton.setVisibility(viewRTwoI);
			rankText.setVisibility(viewRThreeI);
			badgeImage.setVisibility(viewRThreeI);
		}
		// Runs only on a full invalidation, so the listeners are attached once after construction.
		if ((dirtyFlags & 0x10L) != 0) {
			infoLayout.setOnClickListener(avatarClickListener);
			shareButton.setOnClickListener(vipClickListener);
			rankText.setOnClickListener(cardClickListener);
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Stays true while any bit remains, including the 0x8 bit from setHandler.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the flags instead of ORing them; 0x10 falls inside the masks 0x15, 0x11 and
			// 0x14, so this one bit makes every branch run.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}
	
}
