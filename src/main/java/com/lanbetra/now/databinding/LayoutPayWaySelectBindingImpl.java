/*
 * Binds a pay-way selection layout whose root arrives as an array of views, the shape mapBindings
 * takes for a layout with several top-level views. Slot 0 is a title TextView, slots 1 and 2 are
 * two RelativeLayouts located through their binding tags, and slots 3 to 5 come from the id table.
 * With no variables, the dirty flag only records whether a pass is pending: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutPayWaySelectBindingImpl extends LayoutPayWaySelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;
    @NonNull
    private final TextView titleView;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.pay_ali_way_icon, 3);
        viewIds.put(R.id.account_binding_title, 4);
        viewIds.put(R.id.pay_wechat_way_icon, 5);
    }

    public LayoutPayWaySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // There are 6 slots: 0 to 2 are found by tag and 3 to 5 by the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        requestRebind();
    }

    private LayoutPayWaySelectBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // bindings[1] and bindings[2] become the parent's alipayLayout and wechatLayout fields,
        // which the tag-clearing lines below read.
        super(bindingComponent, root[0], 0,  (TextView) bindings[4], (RelativeLayout)bindings[1], (ImageView) bindings[3]
            , (RelativeLayout) bindings[2], (ImageView) bindings[5]);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        // Clears the binding tags that let mapBindings find these two views, since they have no
        // entry in the id table.
        this.alipayLayout.setTag(null);
        this.wechatLayout.setTag(null);
        // The whole root array is passed, so each top-level view is tagged as belonging to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

}
