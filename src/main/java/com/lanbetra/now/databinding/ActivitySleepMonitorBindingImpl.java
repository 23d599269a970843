/*
 * Binds the sleep monitor layout by resolving 28 views, clearing the tags on the root and eleven
 * clickable views, and giving those eleven numbered ClickDelegate listeners built around this
 * binding. onItemClick reads the click-handler model at click time and forwards the clicked view
 * to it, so clicks do nothing while no model is set. Listeners are attached in executeBindings
 * only when the 0x2 bit from invalidateAll is present. setModel sets bit 0x1 and schedules a
 * rebind, but the listeners need no reattaching because they look up the model on each click.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class ActivitySleepMonitorBindingImpl extends ActivitySleepMonitorBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 12 to 27. Slots 0 to 11 are not in this table, and slot 0
        // is the root, which makes up the 28 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider_line, 12);
        sViewsWithIds.put(R.id.sleep_audio_bg, 13);
        sViewsWithIds.put(R.id.start_sleep_content_view, 14);
        sViewsWithIds.put(R.id.numberPickerStart, 15);
        sViewsWithIds.put(R.id.tvContent, 16);
        sViewsWithIds.put(R.id.numberPickerEnd, 17);
        sViewsWithIds.put(R.id.sleep_number_time, 18);
        sViewsWithIds.put(R.id.sleep_time_tip_txt, 19);
        sViewsWithIds.put(R.id.sleep_expect_time_txt, 20);
        sViewsWithIds.put(R.id.sleeping_content_view, 21);
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.current_time_txt, 23);
        sViewsWithIds.put(R.id.slip_wakeup_txt, 24);
        sViewsWithIds.put(R.id.voice_volume_view, 25);
        sViewsWithIds.put(R.id.decibel_value_txt, 26);
        sViewsWithIds.put(R.id.sleep_decibel_group, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    /**
     * Each listener field holds a ClickDelegate created with this binding and the id that matches
     * its name. The fields are final, so the delegates are made once per binding.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener10;
    @Nullable
    private final android.view.View.OnClickListener clickListener8;
    @Nullable
    private final android.view.View.OnClickListener clickListener7;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener11;
    @Nullable
    private final android.view.View.OnClickListener clickListener9;

    public ActivitySleepMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the total slot count: the root plus every view the constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySleepMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects at that position. Slot 0
        // is held back for rootLayout below.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (com.lanbetra.now.view.numberpicker.NumberPicker) bindings[17]
            , (com.lanbetra.now.view.numberpicker.NumberPicker) bindings[15]
            , (com.lanbetra.now.view.ScrollPullView) bindings[22]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lanbetra.now.view.VoiceLineView) bindings[25]
            );
        // Clears the tags on the root and on the views that later get click listeners. Views
        // reached only through the id table are not touched here.
        this.saveButton.setTag(null);
        this.hourText.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startButton.setTag(null);
        this.playIcon.setTag(null);
        this.stopIcon.setTag(null);
        this.durationText.setTag(null);
        this.volumeIcon.setTag(null);
        this.labelText.setTag(null);
        this.tipText.setTag(null);
        this.waveLayout.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        // listeners
        this.clickListener6 = new com.lanbetra.now.listener2.ClickDelegate(this, 6);
        // Ids 1 to 11 each get exactly one delegate, and onItemClick switches on the same numbers.
        // A new clickable view therefore needs a fresh id here and a matching case there.
        this.clickListener4 = new com.lanbetra.now.listener2.ClickDelegate(this, 4);
        this.clickListener2 = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        this.clickListener10 = new com.lanbetra.now.listener2.ClickDelegate(this, 10);
        this.clickListener8 = new com.lanbetra.now.listener2.ClickDelegate(this, 8);
        this.clickListener7 = new com.lanbetra.now.listener2.ClickDelegate(this, 7);
        this.clickListener5 = new com.lanbetra.now.listener2.ClickDelegate(this, 5);
        this.clickListener3 = new com.lanbetra.now.listener2.ClickDelegate(this, 3);
        this.clickListener1 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        this.clickListener11 = new com.lanbetra.now.listener2.ClickDelegate(this, 11);
        this.clickListener9 = new com.lanbetra.now.listener2.ClickDelegate(this, 9);
        // Runs last so the 0x2 bit is set only after every listener field exists, since
        // executeBindings reads those fields when it attaches them.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler Model) {
        // The model field is declared in the base class and is stored outside the lock.
        // onItemClick copies the field on each click, so a new handler takes effect for the next
        // click without reattaching listeners.
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. executeBindings tests only 0x2, so this bit
            // alone attaches nothing, but it keeps hasPendingBindings true until the next pass
            // clears all bits.
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change observers with the id 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: it copies the model into a local, so a concurrent
        // setModel cannot swap it between the null test and the call, then forwards the clicked
        // view. The case numbers are the ids given to the delegates. For example, 11 is the id of
        // the delegate that executeBindings puts on saveButton. An id outside 1 to 11 matches no
        // case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // A null model, whether no handler has been set or setModel(null) was called,
                // drops the click without any error.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // model
                com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // model
                com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0);
                }
                break;
            }
            // Case 11 serves the delegate on saveButton, the last id created in the constructor.
            // Its body is identical to the others.
            case 11: {
                // localize variables for thread safety
                // model
                com.lanbetra.now.activity.monitor.sleep.SleepMonitorActivity.ClickHandler model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, then acted on outside it. A setModel or
        // invalidateAll that arrives meanwhile sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches listeners. With just 0x1 from setModel, the
        // pass only clears the bits. Repeating the attachment is harmless because each view is
        // given the same delegate again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairs each view with a delegate by id, for example saveButton with 11 and arrowIcon
            // with 1. onItemClick switches on these ids, not on the field names.
            this.saveButton.setOnClickListener(this.clickListener11);
            this.hourText.setOnClickListener(this.clickListener5);
            this.arrowIcon.setOnClickListener(this.clickListener1);
            this.startButton.setOnClickListener(this.clickListener2);
            this.playIcon.setOnClickListener(this.clickListener3);
            this.stopIcon.setOnClickListener(this.clickListener4);
            this.durationText.setOnClickListener(this.clickListener8);
            this.volumeIcon.setOnClickListener(this.clickListener6);
            this.labelText.setOnClickListener(this.clickListener7);
            this.tipText.setOnClickListener(this.clickListener9);
            this.waveLayout.setOnClickListener(this.clickListener10);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and true again after any
        // setModel or invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 from setModel is replaced. The
            // next pass reattaches every listener either way.
            dirtyFlags = 0x2L;
        }
        // requestRebind schedules the pass that later calls executeBindings with these flags.
        requestRebind();
    }

}
