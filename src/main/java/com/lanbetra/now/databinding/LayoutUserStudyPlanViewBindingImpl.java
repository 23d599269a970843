/*
 * Implements the user study plan binding with click routing. The constructor maps ten slots, keeps
 * the ConstraintLayout root and creates two ClickDelegate listeners. Each listener gets this
 * binding as its callback and an id, 1 or 2, which are the ids onItemClick switches on.
 * executeBindings attaches them to container and followText on the 0x2 bit that invalidateAll
 * raises, while setUser only stores the handler and raises 0x1. Because onItemClick reads mUser at
 * click time, a handler set later takes effect without reattaching the listeners.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.fragment.mine.UserFragment;
import com.lanbetra.now.listener2.ClickDelegate;

public class LayoutUserStudyPlanViewBindingImpl extends LayoutUserStudyPlanViewBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 9. Slots 0 to 2 (root, container, followText) carry no id and come
        // from binding tags, which is why those three views have their tags cleared below.
        sViewsWithIds.put(R.id.study_plan_rate_txt_start_img, 3);
        sViewsWithIds.put(R.id.study_plan_rate_txt, 4);
        sViewsWithIds.put(R.id.study_plan_rate_percentage, 5);
        sViewsWithIds.put(R.id.study_plan_rate_txt_end_img, 6);
        sViewsWithIds.put(R.id.study_empty_right_title, 7);
        sViewsWithIds.put(R.id.study_recycler_view, 8);
        sViewsWithIds.put(R.id.study_empty_group, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Listener with id 2, attached to followText.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Listener with id 1, attached to container.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public LayoutUserStudyPlanViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root and slots 1 to 9 are filled through the id map and tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includeLayouts, sViewsWithIds));
    }
    private LayoutUserStudyPlanViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 7 goes to nameText and slot 3 to
        // settingImage. Each cast must match the view at its slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.container.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.followText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDelegate(this, 2);
        mCallback3 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the only bit executeBindings acts on. An earlier 0x1 from setUser is
                // replaced, which loses nothing because the handler is read at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setUser(@Nullable UserFragment.ClickHandler User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 alone triggers a pass that changes no view, because executeBindings checks
            // only 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View viewSource) {
        boolean userJavaLangObjectNull = false;
        // Copying mUser once means the null check and the call use the same reference even if
        // setUser runs in between.
        UserFragment.ClickHandler user = mUser;
        // user != null
        userJavaLangObjectNull = (user) != (null);
        // Both ids forward to the same onClick with the clicked view, which is how the handler can
        // tell container from followText. Any other id does nothing.
        switch(callbackId) {
            case 1: {
                // user != null
                if (userJavaLangObjectNull) {
                    user.onClick(viewSource);
                }
                break;
            }
            case 2: {
                // user != null
                if (userJavaLangObjectNull) {
                    user.onClick(viewSource);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a concurrent invalidateAll raises a new bit
            // for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so 0x2 & 0x2 is nonzero and the listeners are
        // attached. After only setUser the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(mCallback3);
            this.followText.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
