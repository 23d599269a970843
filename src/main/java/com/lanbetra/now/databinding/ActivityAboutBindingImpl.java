/*
 * Binds the about screen's layout, which has no binding variables. mapBindings collects the root
 * and the four text views that have ids into an array, and the constructor hands the text views to
 * the base fields. executeBindings only clears the dirty flag.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanbetra.now.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The key is the view id and the value is that view's slot in the bindings array; slot 0
        // is the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.version_name_txt, 1);
        VIEWS_WITH_IDS.put(R.id.business_service_phone, 2);
        VIEWS_WITH_IDS.put(R.id.customer_service_phone, 3);
        VIEWS_WITH_IDS.put(R.id.customer_service_worker_time, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by parameter order, not by name. Slot 2 (business_service_phone)
        // becomes fourthText, 3 becomes secondText, 4 becomes thirdText and 1 (version_name_txt)
        // becomes firstText.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set before requestRebind, so the binding reports pending work until the
        // rebind runs.
        requestRebind();
    }

}
