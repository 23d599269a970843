/*
 * Binds the account screen layout, which has no bound variables. The constructor resolves the root
 * and five id-mapped views into the base class fields. The dirty-flag methods only record whether
 * the first, empty binding pass is still pending: invalidateAll sets a flag, and executeBindings
 * is the step that clears it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.sflin.csstextview.CSSTextView;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the slots
        // here run from 1 to 5.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.account_title_txt, 1);
        VIEWS_WITH_IDS.put(R.id.account_id_txt, 2);
        VIEWS_WITH_IDS.put(R.id.account_binding_list, 3);
        VIEWS_WITH_IDS.put(R.id.account_cancellation_layout, 4);
        VIEWS_WITH_IDS.put(R.id.cancellation_account_txt, 5);
    }

    @NonNull
    private final LinearLayout mRoot;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings pass zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array: the root at 0 plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (CSSTextView) bindings[5]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
