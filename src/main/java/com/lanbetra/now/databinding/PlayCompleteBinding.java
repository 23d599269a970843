/*
 * Binds the play-complete screen and sends clicks on its three bound text views to a
 * PlayCompleteActivity.ClickHandler presenter. The constructor maps 32 slots, hands the views to
 * the parent, clears the tags on the root and the three text views, and creates one ClickDelegate
 * listener for each text view with source ids 1 to 3. executeBindings attaches those listeners
 * when invalidateAll's flag is set. onItemClick reads the presenter field at click time, so a
 * presenter set after binding still takes effect. mDirtyFlags, guarded by the binding's lock, is
 * the state shared by setPresenter, invalidateAll and executeBindings.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.playcomplete.PlayCompleteActivity;
import com.lanbetra.now.listener2.ClickDelegate;
import com.makeramen.roundedimageview.RoundedImageView;

public class PlayCompleteBinding extends AbstractPlayCompleteBinding
        implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 31 hold views found by id. Slots 1 to 3 are not listed here; together with
        // root slot 0 they are the views the constructor untags and wires for clicks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 4);
        sViewsWithIds.put(R.id.fmContainer, 5);
        sViewsWithIds.put(R.id.img_content_bg, 6);
        sViewsWithIds.put(R.id.img_content_src, 7);
        sViewsWithIds.put(R.id.img_content_src_alpha_layer, 8);
        sViewsWithIds.put(R.id.txt_complete, 9);
        sViewsWithIds.put(R.id.txt_title_album_name, 10);
        sViewsWithIds.put(R.id.txt_minutes, 11);
        sViewsWithIds.put(R.id.txt_the_total_time, 12);
        sViewsWithIds.put(R.id.txt_day, 13);
        sViewsWithIds.put(R.id.txt_listen_to_the_teacher_for, 14);
        sViewsWithIds.put(R.id.txt_share_btn_top, 15);
        sViewsWithIds.put(R.id.img_bg_corner_content, 16);
        sViewsWithIds.put(R.id.txt_practice_feeling, 17);
        sViewsWithIds.put(R.id.rating_bar, 18);
        sViewsWithIds.put(R.id.edit_feeling_content, 19);
        sViewsWithIds.put(R.id.img_icon_pencil, 20);
        sViewsWithIds.put(R.id.btn_post, 21);
        sViewsWithIds.put(R.id.group_rating_bar, 22);
        sViewsWithIds.put(R.id.group_edit_text, 23);
        sViewsWithIds.put(R.id.rivImgJoin, 24);
        sViewsWithIds.put(R.id.tvJoinTitle, 25);
        sViewsWithIds.put(R.id.tvJoinSubTitle, 26);
        sViewsWithIds.put(R.id.jpvProgress, 27);
        sViewsWithIds.put(R.id.groupJoin, 28);
        sViewsWithIds.put(R.id.group_play_complete_rv_title, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
        sViewsWithIds.put(R.id.rv_recommended_course, 31);
    }

    @NonNull
    private final ConstraintLayout mBoundView0;
    /**
     * One listener for each clickable text view. Each is final and created once in the
     * constructor, so a later full pass attaches the same objects again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    public PlayCompleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private PlayCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, R.id.btn_post maps to
        // slot 21, and bindings[21] is the first view argument, cast to SuperTextView. A slot
        // whose view does not match its cast throws ClassCastException.
        super(bindingComponent, root, 0, (SuperTextView) bindings[21]
                , (AppCompatEditText) bindings[19]
                , (FrameLayout) bindings[5]
                , (Group) bindings[23]
                , (Group) bindings[28]
                , (Group) bindings[29]
                , (Group) bindings[22]
                , (AppCompatImageView) bindings[16]
                , (ConstraintLayout) bindings[6]
                , (RoundedImageView) bindings[7]
                , (RoundedImageView) bindings[8]
                , (AppCompatImageView) bindings[20]
                , (JProgressView) bindings[27]
                , (NestedScrollView) bindings[4]
                , (AppCompatRatingBar) bindings[18]
                , (RoundedImageView) bindings[24]
                , (RecyclerView) bindings[31]
                , (SuperTextView) bindings[1]
                , (SuperTextView) bindings[3]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[30]
                , (SuperTextView) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[10]
        );
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // The listeners must exist before the first pass that invalidateAll schedules, because
        // that pass attaches them. The second argument is the source id that onItemClick switches
        // on.
        this.mCallback3 = new ClickDelegate(this, 3);
        this.mCallback1 = new ClickDelegate(this, 1);
        this.mCallback2 = new ClickDelegate(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR replaces any pending presenter flag. executeBindings
            // never tests 0x1, and the presenter is read at click time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable PlayCompleteActivity.ClickHandler Presenter) {
        // The listeners already attached read this field on every click, so none of them needs
        // replacing. Flag 0x1 and notifyPropertyChanged only report the change to the binding
        // machinery and its observers.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Ids outside 1 to 3 match no case and do nothing.
        switch (sourceId) {
            case 1: {
                // All three cases behave alike: the presenter is copied to a local once and
                // skipped when null, so a click before setPresenter, or after it is set to null,
                // does nothing. Example: mCallback2 is built with id 2 and attached to
                // secondTextView, which matches case 2.
                PlayCompleteActivity.ClickHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                PlayCompleteActivity.ClickHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                PlayCompleteActivity.ClickHandler presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A flag that another thread sets after
        // this point therefore causes a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This holds after invalidateAll, including the constructor's call. A pass caused only by
        // setPresenter (flag 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstTextView.setOnClickListener(mCallback1);
            this.thirdTextView.setOnClickListener(mCallback3);
            this.secondTextView.setOnClickListener(mCallback2);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
        flag mapping end*/
}
