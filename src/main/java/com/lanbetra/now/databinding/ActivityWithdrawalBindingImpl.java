/*
 * Implements the withdrawal binding: it maps eleven view slots, attaches three click delegates
 * during the first full rebind and passes every click to the handler's onClick with only the
 * clicked view. setHandler sets bit 0x1 and requests a rebind. executeBindings acts only on the
 * invalidation bit 0x2, because onItemClick reads the handler at click time. The dirty word is
 * read and cleared inside one synchronized block.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.wallet.WithdrawalActivity;
import com.lanbetra.now.listener2.ClickDelegate;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding
        implements ClickDelegate.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4–10 are found by id, slots 1–3 are the tagged views that get listeners and slot 0
        // is the root, which is why mapBindings is asked for 11.
        sViewsWithIds.put(R.id.withdrawal_top_view, 4);
        sViewsWithIds.put(R.id.withdrawal_title_txt, 5);
        sViewsWithIds.put(R.id.withdrawal_money_unit, 6);
        sViewsWithIds.put(R.id.withdrawal_money_edit, 7);
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.withdrawal_balance_txt, 9);
        sViewsWithIds.put(R.id.account_binding_list, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    public ActivityWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order fixes the aliases. Slot 1 becomes arriveAmount/balanceText, slot 2
        // amount/amountText, slot 3 withdrawalBtn/submitButton and slot 5 withdrawal/tipText. Slot
        // 7 is the account EditText, slot 9 is balanceLabel/feeText and slot 10 is the list.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[10]
                , (View) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (EditText) bindings[7]
                , (TextView) bindings[6]
                , (SuperTextView) bindings[3]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[4]
        );
        // Tags are cleared only on the root and the three views that take listeners.
        this.balanceText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickDelegate(this, 1);
        this.mCallback2 = new ClickDelegate(this, 2);
        this.mCallback3 = new ClickDelegate(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setHandler(@Nullable WithdrawalActivity.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The three cases are identical and pass no id, so the handler must tell the buttons apart
        // by the view it receives. A null handler drops the click.
        switch (sourceId) {
            case 1: {
                WithdrawalActivity.ClickHandler mPresenter = this.mHandler;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                WithdrawalActivity.ClickHandler mPresenter = this.mHandler;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                WithdrawalActivity.ClickHandler mPresenter = this.mHandler;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setHandler call during this pass
            // sets its bit in the cleared word and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only after invalidateAll: after setHandler alone the flags are 0x1, and 0x1 &
        // 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            // balanceText dispatches id 2, amountText id 1 and submitButton id 3.
            this.balanceText.setOnClickListener(mCallback2);
            this.amountText.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
        flag mapping end*/
}
