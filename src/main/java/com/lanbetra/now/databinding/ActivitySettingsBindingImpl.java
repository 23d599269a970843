/*
 * Binds the settings screen and routes clicks on fourteen views to one ClickHandler set through
 * setItem. The constructor maps eighteen view slots, builds thirteen ClickDelegate listeners with
 * source ids 1 to 13 and calls invalidateAll, which sets flag 0x2. The next executeBindings pass
 * attaches the listeners. onItemClick switches on the source id, and each case reads mItem at that
 * moment and passes the clicked view to its onClick. setItem sets flag 0x1, which executeBindings
 * does not act on because the handler is looked up on each click.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 14 to 17 are found by resource id. Slots 1 to 13 are absent from this map;
        // they are the thirteen clickable views whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.only_wifi_switch, 14);
        sViewsWithIds.put(R.id.close_now_recommend_switch, 15);
        sViewsWithIds.put(R.id.version_name_txt, 16);
        sViewsWithIds.put(R.id.send_log_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Also passed to the superclass from bindings[17]; this field gives executeBindings a direct
     * reference to attach a listener.
     */
    @NonNull
    private final android.widget.RelativeLayout sendLogRow;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    /**
     * The number in each listener's name is its source id; the declaration order here has no
     * effect.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener13;
    @Nullable
    private final android.view.View.OnClickListener mClickListener10;
    @Nullable
    private final android.view.View.OnClickListener mClickListener8;
    @Nullable
    private final android.view.View.OnClickListener mClickListener6;
    @Nullable
    private final android.view.View.OnClickListener mClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mClickListener12;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mClickListener11;
    @Nullable
    private final android.view.View.OnClickListener mClickListener9;
    @Nullable
    private final android.view.View.OnClickListener mClickListener7;
    @Nullable
    private final android.view.View.OnClickListener mClickListener5;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: root slot 0 plus slots 1 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange is never needed for rebinding.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the binding tag on each of the thirteen clickable views once they are mapped; the
        // root gets the same treatment before setRootTag ties it to this binding.
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.labelTwo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.sendLogRow = (android.widget.RelativeLayout) bindings[17];
        this.rootLayout.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.rowSix.setTag(null);
        this.rowSeven.setTag(null);
        this.rowEight.setTag(null);
        this.rowNine.setTag(null);
        this.rowTen.setTag(null);
        this.rowEleven.setTag(null);
        this.rowTwelve.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener3 = new com.lanbetra.now.listener2.ClickDelegate(this, 3);
        // Each listener is created once here with this binding as the callback and is reused on
        // every binding pass.
        mClickListener1 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        mClickListener13 = new com.lanbetra.now.listener2.ClickDelegate(this, 13);
        mClickListener10 = new com.lanbetra.now.listener2.ClickDelegate(this, 10);
        mClickListener8 = new com.lanbetra.now.listener2.ClickDelegate(this, 8);
        mClickListener6 = new com.lanbetra.now.listener2.ClickDelegate(this, 6);
        mClickListener4 = new com.lanbetra.now.listener2.ClickDelegate(this, 4);
        mClickListener12 = new com.lanbetra.now.listener2.ClickDelegate(this, 12);
        mClickListener2 = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        mClickListener11 = new com.lanbetra.now.listener2.ClickDelegate(this, 11);
        mClickListener9 = new com.lanbetra.now.listener2.ClickDelegate(this, 9);
        mClickListener7 = new com.lanbetra.now.listener2.ClickDelegate(this, 7);
        mClickListener5 = new com.lanbetra.now.listener2.ClickDelegate(this, 5);
        // Called last, so every listener field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and drops any pending 0x1; 0x2 is the bit executeBindings checks,
                // so the next pass re-attaches all listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including 0x1 from setItem, even though the pass does nothing
        // for that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler Item) {
        // Storing the handler is enough for clicks to use it; the flag and the rebind request
        // below only mark the binding as pending.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * The view argument is the clicked view, passed unchanged to the handler so it can tell the
     * rows apart.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: it copies mItem into a local once, then
        // null-checks and calls that copy. A setItem(null) on another thread between the check and
        // the call therefore cannot cause a NullPointerException. A sourceId outside 1 to 13 does
        // nothing.
        switch(sourceId) {
            // Reached through the listener with source id 1, which executeBindings attaches to
            // both rowSeven and sendLogRow.
            case 1: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull1 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem1 = null;

                settingsItem1 = mItem;
                settingsItemJavaLangObjectNull1 = (settingsItem1) != (null);
                if (settingsItemJavaLangObjectNull1) {





                    settingsItem1.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 2, attached to rowEight.
            case 2: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull2 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem2 = null;

                settingsItem2 = mItem;
                settingsItemJavaLangObjectNull2 = (settingsItem2) != (null);
                if (settingsItemJavaLangObjectNull2) {





                    settingsItem2.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 3, attached to rowFour.
            case 3: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull3 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem3 = null;

                settingsItem3 = mItem;
                settingsItemJavaLangObjectNull3 = (settingsItem3) != (null);
                if (settingsItemJavaLangObjectNull3) {





                    settingsItem3.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 4, attached to rowSix.
            case 4: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull4 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem4 = null;

                settingsItem4 = mItem;
                settingsItemJavaLangObjectNull4 = (settingsItem4) != (null);
                if (settingsItemJavaLangObjectNull4) {





                    settingsItem4.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 5, attached to rowFive.
            case 5: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull5 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem5 = null;

                settingsItem5 = mItem;
                settingsItemJavaLangObjectNull5 = (settingsItem5) != (null);
                if (settingsItemJavaLangObjectNull5) {





                    settingsItem5.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 6, attached to rowTwo.
            case 6: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull6 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem6 = null;

                settingsItem6 = mItem;
                settingsItemJavaLangObjectNull6 = (settingsItem6) != (null);
                if (settingsItemJavaLangObjectNull6) {





                    settingsItem6.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 7, attached to rowTwelve.
            case 7: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull7 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem7 = null;

                settingsItem7 = mItem;
                settingsItemJavaLangObjectNull7 = (settingsItem7) != (null);
                if (settingsItemJavaLangObjectNull7) {





                    settingsItem7.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 8, attached to rowNine.
            case 8: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull8 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem8 = null;

                settingsItem8 = mItem;
                settingsItemJavaLangObjectNull8 = (settingsItem8) != (null);
                if (settingsItemJavaLangObjectNull8) {





                    settingsItem8.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 9, attached to rowTen.
            case 9: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull9 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem9 = null;

                settingsItem9 = mItem;
                settingsItemJavaLangObjectNull9 = (settingsItem9) != (null);
                if (settingsItemJavaLangObjectNull9) {





                    settingsItem9.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 10, attached to rowEleven.
            case 10: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull10 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem10 = null;

                settingsItem10 = mItem;
                settingsItemJavaLangObjectNull10 = (settingsItem10) != (null);
                if (settingsItemJavaLangObjectNull10) {





                    settingsItem10.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 11, attached to rowOne.
            case 11: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull11 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem11 = null;

                settingsItem11 = mItem;
                settingsItemJavaLangObjectNull11 = (settingsItem11) != (null);
                if (settingsItemJavaLangObjectNull11) {





                    settingsItem11.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 12, attached to rowThree.
            case 12: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull12 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem12 = null;

                settingsItem12 = mItem;
                settingsItemJavaLangObjectNull12 = (settingsItem12) != (null);
                if (settingsItemJavaLangObjectNull12) {





                    settingsItem12.onClick(callbackArg_0);
                }
                break;
            }
            // Reached through source id 13, attached to labelTwo.
            case 13: {
                // localize variables for thread safety
                // settingsItem != null
                boolean settingsItemJavaLangObjectNull13 = false;
                // settingsItem
                com.lanbetra.now.activity.setting.SettingsActivity.ClickHandler settingsItem13 = null;

                settingsItem13 = mItem;
                settingsItemJavaLangObjectNull13 = (settingsItem13) != (null);
                if (settingsItemJavaLangObjectNull13) {





                    settingsItem13.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a bit set by another
        // thread while the listeners are attached is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set by the all-ones start value and by invalidateAll; a setItem alone leaves only 0x1,
        // so this block is skipped and no listener is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            // The pairing of rows and source ids is arbitrary but fixed; for example a tap on
            // rowOne reaches case 11 of onItemClick.
            this.rowOne.setOnClickListener(mClickListener11);
            this.rowTwo.setOnClickListener(mClickListener6);
            this.labelTwo.setOnClickListener(mClickListener13);
            this.rowThree.setOnClickListener(mClickListener12);
            this.rowFour.setOnClickListener(mClickListener3);
            this.rowFive.setOnClickListener(mClickListener5);
            this.rowSix.setOnClickListener(mClickListener4);
            this.rowSeven.setOnClickListener(mClickListener1);
            this.rowEight.setOnClickListener(mClickListener2);
            this.rowNine.setOnClickListener(mClickListener8);
            this.rowTen.setOnClickListener(mClickListener9);
            this.rowEleven.setOnClickListener(mClickListener10);
            this.rowTwelve.setOnClickListener(mClickListener7);
            // Every source id calls the same ClickHandler.onClick, which tells rows apart by view id.
            this.sendLogRow.setOnClickListener(mClickListener1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
