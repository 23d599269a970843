/*
 * Implements the welcome binding: it maps ten view slots, attaches three click delegates on the
 * first full rebind and forwards each click to the presenter along with the current data object.
 * Setting the presenter or the data sets a dirty bit and requests a rebind. executeBindings acts
 * only on the invalidation bit, because clicks read both variables when they happen rather than
 * from the views. The dirty word is read and cleared under the instance lock.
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
import com.lanbetra.now.listener2.ClickDelegate;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4–9 are looked up by id. Slots 1–3 are the tagged views that receive listeners,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.splash_container, 4);
        sViewsWithIds.put(R.id.poster_content_txt, 5);
        sViewsWithIds.put(R.id.poster_author_txt, 6);
        sViewsWithIds.put(R.id.tvProgress, 7);
        sViewsWithIds.put(R.id.groupJpvProgress, 8);
        sViewsWithIds.put(R.id.ad_tag, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;

    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, skipButton is the ad_tag view (slot 9), contentGroup is the
        // groupJpvProgress group (8), and versionText is the tvProgress view (7). titleText and
        // descriptionText are the poster_author_txt and poster_content_txt views (6 and 5).
        super(bindingComponent, root, 0
                , (com.coorchice.library.SuperTextView) bindings[9]
                , (com.coorchice.library.SuperTextView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (com.hi.dhl.jprogressview.JProgressView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
        );
        // Binding tags are cleared only on the root and on the views that get listeners.
        this.startButton.setTag(null);
        this.progressView.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener3 = new ClickDelegate(this, 3);
        mClickListener1 = new ClickDelegate(this, 1);
        mClickListener2 = new ClickDelegate(this, 2);
        invalidateAll();
    }

    /**
     * Bits are 0x1 for presenter, 0x2 for data and 0x4 for full invalidation. Field initializers
     * run before the constructor body, so the constructor's invalidateAll replaces -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setPresenter(@Nullable com.lanbetra.now.activity.welcome.WelcomeActivity.ClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable java.lang.Object Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // All three ids do the same thing: the presenter receives the clicked view and the current
        // data, so it must tell the clicks apart by view. A null presenter drops the click.
        switch (id) {
            case 1: {
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                com.lanbetra.now.activity.welcome.WelcomeActivity.ClickListener presenter = this.mPresenter;
                // data
                java.lang.Object data = this.mData;


                PresenterJavaLangObjectNull = (presenter) != (null);
	if (PresenterJavaLangObjectNull) {


                    presenter.onClick(view, data);
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                com.lanbetra.now.activity.welcome.WelcomeActivity.ClickListener presenter = this.mPresenter;
                // data
                java.lang.Object data = this.mData;


                PresenterJavaLangObjectNull = (presenter) != (null);
	if (PresenterJavaLangObjectNull) {


                    presenter.onClick(view, data);
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                com.lanbetra.now.activity.welcome.WelcomeActivity.ClickListener presenter = this.mPresenter;
                // data
                java.lang.Object data = this.mData;


                PresenterJavaLangObjectNull = (presenter) != (null);
	if (PresenterJavaLangObjectNull) {


                    presenter.onClick(view, data);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter call made during this pass puts
            // its bit in the cleared word instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation rebinds listeners: after setData alone the flags are 0x2, and 0x2
        // & 0x4 is 0, so nothing here runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // startButton sends id 2, progressView sends id 3 and logoImage sends id 1.
            this.startButton.setOnClickListener(mClickListener2);
            this.progressView.setOnClickListener(mClickListener3);
            this.logoImage.setOnClickListener(mClickListener1);
        }
    }
}
