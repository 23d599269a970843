/*
 * Binds the phone login layout. The constructor maps the inflated view tree into 17 slots, hands
 * the typed views to the abstract base, creates four click listeners, and invalidates.
 * invalidateAll sets dirty bit 0x8; the next executeBindings then attaches the listeners and runs
 * both included bindings. Every click comes back through onItemClick, which forwards it to the
 * current handler when one is set. The dirty flags are shared state guarded by synchronized(this),
 * and lifecycle owners and invalidation are passed down to both included bindings.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.user.PhoneLoginActivity;
import com.lanbetra.now.listener2.ClickDelegate;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding implements ClickDelegate.ItemClickCallback {

    /**
     * Entry 0 puts the include found inside slot 0 (the root) into slot 6 as
     * layout_login_privacy_view. Entry 4 puts the include inside slot 4, the agreementLayout, into
     * slot 7. The constructor casts those two slots to the included binding types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[]{"layout_login_privacy_view"}, new int[]{6}, new int[]{R.layout.layout_login_privacy_view});
        INCLUDES.setIncludes(4, new String[]{"layout_login_third_view"}, new int[]{7}, new int[]{R.layout.layout_login_third_view});
    }

    /**
     * Maps view ids to slot indices. For example, R.id.tvContactCustomerService lands in slot 16,
     * which the private constructor casts to AppCompatTextView and the base stores as
     * tvContactCustomerService. Slots 1 to 5 have no entry here.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.gl_vt_start_32, 8);
        VIEWS_WITH_IDS.put(R.id.gl_vt_end_32, 9);
        VIEWS_WITH_IDS.put(R.id.id_phone_login_tip, 10);
        VIEWS_WITH_IDS.put(R.id.tvNewUserTip, 11);
        VIEWS_WITH_IDS.put(R.id.id_phone_input_view, 12);
        VIEWS_WITH_IDS.put(R.id.id_input_phone_edit, 13);
        VIEWS_WITH_IDS.put(R.id.idLoginImgTip, 14);
        VIEWS_WITH_IDS.put(R.id.tvNoLogin, 15);
        VIEWS_WITH_IDS.put(R.id.tvContactCustomerService, 16);
    }

    /**
     * The four listeners are built once in the constructor and attached in executeBindings. Each
     * carries the position that onItemClick switches on: agree 3, thirdLogin 4, agreement 1, clear
     * 2.
     */
    @Nullable
    private final View.OnClickListener agreeClickListener;
    @NonNull
    private final ConstraintLayout rootView;
    @Nullable
    private final View.OnClickListener thirdLoginClickListener;
    @Nullable
    private final View.OnClickListener agreementClickListener;
    @Nullable
    private final View.OnClickListener clearClickListener;
    /**
     * Pending-rebind bits. invalidateAll sets 0x8, which makes executeBindings attach the
     * listeners; setHandler sets 0x4. The field starts with every bit set, but the constructor's
     * closing invalidateAll replaces that with 0x8.
     */
    private long dirtyFlags = -1L;

    public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns a 17-element array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both included bindings get the same owner as this one, so all three observe on one
        // lifecycle.
        this.idLoginPrivacyView.setLifecycleOwner(owner);
        this.codeInputBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setHandler(@Nullable PhoneLoginActivity.ClickHandler handler) {
        // Assigning the field is enough for clicks, because onItemClick reads this.handler at
        // click time. The flag bit, notifyPropertyChanged and requestRebind then inform property
        // observers and schedule a pass.
        this.handler = handler;
        // The bit is or-ed in under the lock, so it cannot be lost against executeBindings, which
        // reads and clears the flags under the same lock.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Positions 1 to 4 all do the same thing: hand the clicked view to the handler. Any other
        // position is ignored, and so is every click while handler is null.
        switch (position) {
            case 1: {
                // The handler is read into a local once, so the null check and the call use the
                // same reference even if setHandler runs in between.
                PhoneLoginActivity.ClickHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(view);
                }
                break;
            }
            case 2: {
                PhoneLoginActivity.ClickHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(view);
                }
                break;
            }
            case 3: {
                PhoneLoginActivity.ClickHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(view);
                }
                break;
            }
            case 4: {
                PhoneLoginActivity.ClickHandler handler = this.handler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set while this pass runs
        // survives for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 0x8 wires the listeners. Trace: the constructor's invalidateAll leaves 0x8, so
        // the first pass attaches them. A later setHandler leaves 0x4, and 0x4 & 0x8 is 0, so the
        // listeners stay as attached and the new handler is reached through onItemClick.
        if ((dirtyFlags & 0x8L) != 0) {
            // errorText reports as position 2, clearIcon as 1, sendButton as 3 and agreementLayout
            // as 4.
            this.errorText.setOnClickListener(this.clearClickListener);
            this.clearIcon.setOnClickListener(this.agreementClickListener);
            this.sendButton.setOnClickListener(this.agreeClickListener);
            this.agreementLayout.setOnClickListener(this.thirdLoginClickListener);
        }
        // Included bindings flush their own pending work after this one; each keeps its own flags.
        executeBindingsOn(idLoginPrivacyView);
        executeBindingsOn(codeInputBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each included binding. Any one with
        // unflushed work makes the result true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (idLoginPrivacyView.hasPendingBindings()) {
            return true;
        }
        if (codeInputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than or-ing, so a pending 0x4 is replaced by 0x8.
            // The next pass still wires every listener.
            dirtyFlags = 0x8L;
        }
        // The included bindings are invalidated before the rebind request, so a single pass
        // refreshes all three.
        idLoginPrivacyView.invalidateAll();
        codeInputBinding.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldCount 2 and each cast must match the slot layout that mapBindings produced.
     * Arguments follow the base constructor's parameter order, not slot order.
     */
    private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (com.lanbetra.now.databinding.LayoutLoginPrivacyViewBinding) bindings[6]
                , (com.coorchice.library.SuperTextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (com.lanbetra.now.databinding.LayoutLoginThirdViewBinding) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        // Clears the tags these views carried for mapBindings, freeing their tag slots.
        this.errorText.setTag(null);
        this.clearIcon.setTag(null);
        this.sendButton.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.agreementLayout.setTag(null);
        this.tvContactCustomerService.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.agreeClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 3);
        this.thirdLoginClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 4);
        this.agreementClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        this.clearClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        // Sets bit 0x8 and requests the first rebind, which attaches the listeners.
        invalidateAll();
    }

}
