/*
 * Binds a time-selection questionnaire step to a questionnaire entity and a click handler, using a
 * dirty-bit cycle: setEntity sets 0x1, setHandler sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears those bits. On 0x1 or 0x4 it copies the entity's title,
 * subtitle, rate, skip and back values into the views. On 0x4 it also attaches three click
 * delegates to the back button, skip text and next button. Each delegate calls onItemClick, which
 * hands the clicked view to the current handler. The time picker is only passed to the superclass
 * and receives no data here.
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
import com.lanbetra.now.activity.questionnaire.QuestionnaireTimeSelectorActivity;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;
import com.lanbetra.now.listener2.ClickDelegate;

public class LayoutStartUpQuestionnaireTimeSelectorBindingImpl extends LayoutStartUpQuestionnaireTimeSelectorBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts includes;
        @Nullable
        private static final SparseIntArray viewIds;
        /**
         * Starts as all ones, so the binding reports pending work; the constructor's invalidateAll
         * then replaces that with 0x4.
         */
        private long dirtyFlags = -1;
        @NonNull
        private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener step3Listener;
    @Nullable
    private final android.view.View.OnClickListener step1Listener;
    @Nullable
    private final android.view.View.OnClickListener step2Listener;

        static {
            includes = null;
            viewIds = new SparseIntArray();
            // Only the time picker is found by resource id, at slot 7. Slots 0 to 6 are located
            // through the binding tags on the root and the bound views.
            viewIds.put(R.id.pickTimeView, 7);
        }

        public LayoutStartUpQuestionnaireTimeSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 8 is the slot count mapBindings allocates, covering indices 0 to 7.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
        }
    /**
     * Only the reference and a dirty bit change. executeBindings never tests 0x2, because
     * onItemClick reads this.handler at click time.
     */
    @Override
    public void setHandler(@Nullable QuestionnaireTimeSelectorActivity.TimeSelectorClickHandler clickHandler) {
        this.handler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is inside mask 0x5, so the next pass rereads every entity field. A null entity is
     * allowed and yields the defaults in executeBindings.
     */
    @Override
    public void setEntity(@Nullable StartUpQuestionnaireEntity entity) {
        this.entity = entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The wiring in executeBindings makes id 1 the back button, 2 the skip text and 3 the next
     * button. Each case copies the handler to a local, skips the call if it is null, and passes
     * the clicked view through. Other ids fall through the switch with no effect.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanbetra.now.activity.questionnaire.QuestionnaireTimeSelectorActivity.TimeSelectorClickHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // handler.onClick(callbackArg_0)
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanbetra.now.activity.questionnaire.QuestionnaireTimeSelectorActivity.TimeSelectorClickHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // handler.onClick(callbackArg_0)
                    handler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.lanbetra.now.activity.questionnaire.QuestionnaireTimeSelectorActivity.TimeSelectorClickHandler handler = this.handler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // handler.onClick(callbackArg_0)
                    handler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
        /**
         * The local dirtyFlags shadows the field, so the field is read and reset through
         * this.dirtyFlags inside the lock. Bits set by setters during the view updates survive and
         * trigger another pass.
         */
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            // With a null entity these defaults apply: title and subtitle null, rate 0, skip false
            // so the skip text is GONE, and back shown so the back button is VISIBLE.
            java.lang.String entityTitle = null;
            int entityRate = 0;
            java.lang.String entitySubTitle = null;
            boolean entityIsSkip = false;
            int entityIsSkipVISIBLEGONE = 0;
            int entityIsNotShowBackINVISIBLEVISIBLE = 0;
            boolean entityIsNotShowBack = false;
            com.lanbetra.now.bean.StartUpQuestionnaireEntity entity = this.entity;

            if ((dirtyFlags & 0x5L) != 0) {
                    if (entity != null) {
                        // read entity.title
                        entityTitle = entity.getTitle();
                        // read entity.rate
                        entityRate = entity.getRate();
                        // read entity.subTitle
                        entitySubTitle = entity.getSub_title();
                        // read entity.isNotShowBack()
                        entityIsNotShowBack = entity.isNotShowBack();
                        // read entity.isSkip()
                        entityIsSkip = entity.isSkip();
                    }


                    if((dirtyFlags & 0x5L) != 0) {
                        if(entityIsNotShowBack) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(entityIsSkip) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read entity.isSkip()? View.VISIBLE : View.GONE
                    entityIsSkipVISIBLEGONE = ((entityIsSkip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read entity.isNotShowBack()? View.INVISIBLE : View.VISIBLE
                    entityIsNotShowBackINVISIBLEVISIBLE = ((entityIsNotShowBack) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Listeners are attached only on a full invalidation, so entity updates never reattach
            // them.
            if ((dirtyFlags & 0x4L) != 0) {
                this.backButton.setOnClickListener(step1Listener);
                this.nextButton.setOnClickListener(step3Listener);
                this.skipText.setOnClickListener(step2Listener);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // INVISIBLE keeps the back button's layout space when the entity hides it.
                this.backButton.setVisibility(entityIsNotShowBackINVISIBLEVISIBLE);
                // The rate is passed unchanged along with 100; for example, a rate of 40 sends 40
                // and 100.
                BindingAdapters.bindProgress(this.progressView, entityRate, 100, null);
                this.skipText.setVisibility(entityIsSkipVISIBLEGONE);
                // The subtitle comes from getSub_title and the title from getTitle; null strings
                // reach setText as they are.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, entitySubTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityTitle);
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

        /**
         * Assigning 0x4 discards pending 0x1 and 0x2 bits. That is harmless, because 0x4 also
         * satisfies mask 0x5 and so rebuilds every entity-driven view.
         */
        @Override
        public void invalidateAll() {
            synchronized (this) {
                    dirtyFlags = 0x4L;
            }
            requestRebind();
        }

        /**
         * Super arguments are positional, so each cast slot index must stay paired with its
         * parameter position. The tags are cleared afterwards because mapBindings no longer needs
         * them, and setRootTag stores this binding on the root.
         */
        private LayoutStartUpQuestionnaireTimeSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
                Object[] bindings) {
            super(bindingComponent, root, 0,  (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.hi.dhl.jprogressview.JProgressView) bindings[1]
                , (com.lanbetra.now.view.widget.PickTimeView) bindings[7]
                , (com.coorchice.library.SuperTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
            this.backButton.setTag(null);
            this.progressView.setTag(null);
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.nextButton.setTag(null);
            this.skipText.setTag(null);
            this.subTitleText.setTag(null);
            this.titleText.setTag(null);
            setRootTag(root);
            // listeners
            step3Listener = new ClickDelegate(this, 3);
            step1Listener = new ClickDelegate(this, 1);
            step2Listener = new ClickDelegate(this, 2);
            invalidateAll();
        }

    }
