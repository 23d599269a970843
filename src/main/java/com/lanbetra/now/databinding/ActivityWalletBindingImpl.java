/*
 * Binds a wallet screen: three money values from a WalletBean go into three text views, and two
 * click delegates on two views route clicks to a WalletActivity.ClickHandler. Each setter stores
 * its variable, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views those bits cover. Clicks reach onItemClick with
 * the delegate's id and read handler and bean at that moment, so a new handler needs no view
 * update.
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
import com.lanbetra.now.activity.wallet.WalletActivity;
import com.lanbetra.now.bean.WalletBean;
import com.lanbetra.now.listener2.ClickDelegate;

public class ActivityWalletBindingImpl extends ActivityWalletBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = null;
    }

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 6–9 are found by resource id. Slots 1–5 are not in this map, so mapBindings
        // locates them through the layout's binding tags, and slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.wallet_balance_money_title, 6);
        VIEWS_WITH_IDS.put(R.id.line_view, 7);
        VIEWS_WITH_IDS.put(R.id.freeze_money_title, 8);
        VIEWS_WITH_IDS.put(R.id.total_money_title, 9);
    }

    @NonNull
    private final ConstraintLayout rootView;
    @Nullable
    private final View.OnClickListener withdrawClickListener;
    @Nullable
    private final View.OnClickListener rechargeClickListener;
    /**
     * Bits are 0x1 for handler, 0x2 for bean and 0x8 for full invalidation; the -1 start is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setHandler(@Nullable WalletActivity.ClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable WalletBean bean) {
        this.bean = bean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                WalletActivity.ClickHandler handler = this.handler;
                WalletBean bean = this.bean;
                // Both ids pass the same view and bean, so the handler can tell the two clicks
                // apart only by the view; with no handler set, the click is dropped.
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(view, bean);
                }
                break;
            }
            case 2: {
                WalletActivity.ClickHandler handler = this.handler;
                WalletBean bean = this.bean;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(view, bean);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a setter running during this
            // pass sets a fresh bit that triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalletBean bean = this.bean;

        double frozenMoney = 0.0;
        double surplusMoney;
        double rewardMoney;
        // 0xa is bean (0x2) or full invalidation (0x8), and a null bean leaves every amount at
        // 0.0. For example, after setBean(null) the flags are 0x2, 0x2 & 0xa is nonzero, and all
        // three texts are bound to 0.0.
        if ((dirtyFlags & 0xaL) != 0 && bean != null) {
            frozenMoney = bean.getFrozen_money();
            surplusMoney = bean.getSurplus_money();
            rewardMoney = bean.getReward_money();
        } else {
            surplusMoney = 0.0;
            rewardMoney = 0.0;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // balanceText gets frozen money, incomeText reward money and expenseText surplus
            // money.
            BindingAdapters.bindMoneyUnitText(this.balanceText, frozenMoney);
            BindingAdapters.bindMoneyUnitText(this.incomeText, rewardMoney);
            BindingAdapters.bindMoneyUnitText(this.expenseText, surplusMoney);
        }
        // Listeners are attached only on full invalidation: after setBean alone, 0x2 & 0x8 is 0,
        // so they are left as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            // withdrawButton dispatches id 1 and tipText dispatches id 2 into onItemClick.
            this.withdrawButton.setOnClickListener(this.rechargeClickListener);
            this.tipText.setOnClickListener(this.withdrawClickListener);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (com.coorchice.library.SuperTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.balanceText.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.incomeText.setTag(null);
        this.expenseText.setTag(null);
        this.withdrawButton.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        this.withdrawClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        this.rechargeClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        invalidateAll();
    }

}
