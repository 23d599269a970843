/*
 * Wraps an inflated user-subscription item, a ConstraintLayout root holding image, text and plain
 * views, and passes them to the superclass. The public constructor has mapBindings fill an
 * eight-slot array. Slot 0 is the tagged root and slots 1 to 7 hold the seven ids listed in the
 * static block. The private constructor casts each slot to the superclass's expected type. Binding
 * consists only of clearing the dirty flag, because no variables are bound.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemUserSubscribeBinding extends ProfileHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();


    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ItemUserSubscribeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Eight slots: one for the root plus one per id in viewIdMap; a smaller count would leave
        // mapped ids without a slot.
        this(component, view, mapBindings(component, view, 8, bindingComponent, viewIdMap));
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
                // The flag is read under the same lock that invalidateAll writes it under, so a
                // change from another thread is seen.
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


    static {
        // Slot numbers must match the constructor's casts, for example slot 2 becomes the
        // CircleImageView and slot 1 an ImageView.
        viewIdMap.put(R.id.iv_poster, 1);
        viewIdMap.put(R.id.iv_icon, 2);
        viewIdMap.put(R.id.tv_user_name, 3);
        viewIdMap.put(R.id.tv_user_buy_time, 4);
        viewIdMap.put(R.id.tv_subscribe, 5);
        viewIdMap.put(R.id.point_view, 6);
        viewIdMap.put(R.id.vip_top_tip_view, 7);
    }



    private ItemUserSubscribeBinding(DataBindingComponent component, View view, Object[] objs) {
        // Arguments follow the superclass order, not slot order: 2, 1, 6, 5, 4, 3, 7.
        super(component, view, 0
                , (CircleImageView) objs[2], (ImageView) objs[1], (View) objs[6], (SuperTextView) objs[5], (TextView) objs[4], (TextView) objs[3], (ImageView) objs[7]);

        this.rootLayout = (ConstraintLayout) objs[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Forces an initial rebind so the new binding starts out dirty.
        invalidateAll();
    }
}
