/*
 * Keeps a deal-flow item's views in step with its DealFowBean. setDealFlow stores the bean, sets
 * dirty bit 0x1, notifies property id 10 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads icon, title, money and time
 * from the bean when either bit is set, and pushes them through BindingAdapters and
 * TextViewBindingAdapter. The constructor maps five slots found by tag, since no view is
 * registered by id.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one DealFowBean to an icon, a title, a time and a money amount. The money amount drives
 * both the text and the colour of titleText.
 */
public class LayoutDealFlowItemBindingImpl extends LayoutDealFlowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views exist, so the table is null and mapBindings fills all five slots from
        // the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutDealFlowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDealFlowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 4 becomes titleText, slot 3 subtitleText and
        // slot 2 amountText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's mapping tag, the root's included, before setRootTag stores this
        // binding on the root.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so the next pass rereads the current bean
                // even if setDealFlow was never called.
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
    public void setDealFlow(@Nullable com.lanbetra.now.bean.DealFow.DealFowBean DealFlow) {
        // Stored before the flag, so the pass that follows reads this bean.
        this.mDealFlow = DealFlow;
        synchronized(this) {
            // OR keeps a 0x2 bit already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock: a setDealFlow arriving mid-pass sets a new bit and is
            // picked up by the next rebind rather than lost.
            mDirtyFlags = 0;
        }
        java.lang.String dealFlowIcon = null;
        java.lang.String dealFlowTitle = null;
        // Defaults for a null bean: null strings and 0 money. Example: setDealFlow(null) after a
        // bean was shown passes null text and 0 money to the adapters instead of skipping them.
        double dealFlowMoney = 0;
        java.lang.String dealFlowTime = null;
        com.lanbetra.now.bean.DealFow.DealFowBean dealFlow = mDealFlow;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dealFlow != null) {
                    // read dealFlow.icon
                    dealFlowIcon = dealFlow.getIcon();
                    // read dealFlow.title
                    dealFlowTitle = dealFlow.getTitle();
                    // read dealFlow.money
                    dealFlowMoney = dealFlow.getMoney();
                    // read dealFlow.time
                    dealFlowTime = dealFlow.getTime();
                }
        }
        // Same 0x3 test as above: a new bean (0x1) or a full invalidate (0x2) refreshes all five
        // view updates together.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImageUrl(this.iconImage, dealFlowIcon);
            BindingAdapters.bindDealFlowTextColor(this.titleText, dealFlowMoney);
            BindingAdapters.bindMoneyText(this.titleText, dealFlowMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dealFlowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, dealFlowTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dealFlow
        flag 1 (0x2L): null
    flag mapping end*/
}
