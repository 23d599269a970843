/*
 * Binds the feedback screen's layout. It maps the layout's views into typed fields, hosts a nested
 * title-bar binding, and routes taps on five views to one FeedbackClickHandler. The private
 * constructor maps the views and wraps each clickable view's listener in a ClickDelegate that
 * carries a numeric id. It then calls invalidateAll, so the first executeBindings pass attaches
 * those delegates. A tap comes back through onItemClick, which reads the current handler and
 * passes it the clicked view. dirtyFlags is the shared state: setters and invalidateAll set bits
 * under the object lock, and executeBindings reads and clears them in one locked step.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.setting.FeedbackActivity;
import com.sflin.csstextview.CSSTextView;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The bindings array has 12 slots. Slot 0, the root, includes layout_common_title into
        // slot 6, which the private constructor casts to LayoutCommonTitleBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"layout_common_title"}, new int[]{6}, new int[]{R.layout.layout_common_title});
        // These views have ids but no binding expressions, and mapBindings finds them by resource
        // id in slots 7 through 11. They become the two EditTexts, the two CSSTextViews and the
        // phone title TextView.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.feedback_fqa_tip, 7);
        VIEWS_WITH_IDS.put(R.id.feedback_content, 8);
        VIEWS_WITH_IDS.put(R.id.feedback_contact, 9);
        VIEWS_WITH_IDS.put(R.id.feedback_wx_tip, 10);
        VIEWS_WITH_IDS.put(R.id.tv_phone_title, 11);
    }

    /**
     * Each of the five listeners is built once in the constructor as a ClickDelegate pointing back
     * at this binding with its own id. No later pass replaces them.
     */
    @Nullable
    private final View.OnClickListener titleClickListener;
    @Nullable
    private final android.view.View.OnClickListener wechatClickListener;
    @Nullable
    private final android.view.View.OnClickListener phoneClickListener;
    @Nullable
    private final android.view.View.OnClickListener subtitleClickListener;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x2 marks a new feedback handler and bit 0x4 a full invalidation. The value starts with
     * every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title bar, so its observers follow the same
        // lifecycle as this binding.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFeedback(
            @Nullable FeedbackActivity.FeedbackClickHandler feedback) {
        // The delegates read mFeedback at click time, so a new handler applies to the next tap
        // even though executeBindings does no work for bit 0x2.
        this.mFeedback = feedback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean feedbackJavaLangObjectNull = false;
        // The field is read once into a local, so the null test and the call use the same
        // reference. With a null handler every tap is dropped.
        com.lanbetra.now.activity.setting.FeedbackActivity.FeedbackClickHandler feedback = mFeedback;


        // Ids from the constructor: 1 wechat contact, 2 FAQ, 3 QQ group, 4 submit, 5 phone.
        // All pass the clicked view to the same handler, which has to tell them apart by view.
        switch (i) {
            // All five cases do the same thing, and an id outside 1 to 5 matches no case and does
            // nothing.
            case 5: {
                // feedback != null
                feedbackJavaLangObjectNull = (feedback) != (null);
                if (feedbackJavaLangObjectNull) {


                    feedback.handleClick(view);
                }
                break;
            }
            case 4: {
                // feedback != null
                feedbackJavaLangObjectNull = (feedback) != (null);
                if (feedbackJavaLangObjectNull) {


                    feedback.handleClick(view);
                }
                break;
            }
            case 3: {
                // feedback != null
                feedbackJavaLangObjectNull = (feedback) != (null);
                if (feedbackJavaLangObjectNull) {


                    feedback.handleClick(view);
                }
                break;
            }
            case 2: {
                // feedback != null
                feedbackJavaLangObjectNull = (feedback) != (null);
                if (feedbackJavaLangObjectNull) {


                    feedback.handleClick(view);
                }
                break;
            }
            case 1: {
                // feedback != null
                feedbackJavaLangObjectNull = (feedback) != (null);
                if (feedbackJavaLangObjectNull) {


                    feedback.handleClick(view);
                }
                break;
            }
        }

    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets bits on the fresh zero and schedules another pass, so its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation attaches the listeners. Example: after the constructor the
        // flags are 0x4, so the first pass wires all five views; a later setFeedback alone leaves
        // 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(this.titleClickListener);
            this.subtitleText.setOnClickListener(this.subtitleClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.wechatText.setOnClickListener(this.wechatClickListener);
            this.callPhoneText.setOnClickListener(this.phoneClickListener);
        }
        // Runs the title bar's pending bindings in the same pass, whether or not this binding had
        // dirty bits of its own.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending when either this binding or the nested title bar still has work to
        // run.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, so any pending 0x2 is replaced. That is harmless here
            // because 0x2 triggers no view work.
            dirtyFlags = 0x4L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // The slots are cast in the base constructor's parameter order. Slot 0 is the root, slots
        // 1 to 5 the tagged clickable views, 6 the title bar, and 7 to 11 the views found by id.
        super(bindingComponent, root, 1, (TextView) bindings[2],
                (TextView) bindings[3],
                (EditText) bindings[9],
                (EditText) bindings[8],
                (CSSTextView) bindings[7],
                (Button) bindings[4],
                (CSSTextView) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (LayoutCommonTitleBinding) bindings[6],
                (TextView) bindings[11]
        );

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.submitButton.setTag(null);
        this.wechatText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.callPhoneText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // These ids are what onItemClick switches on: title 2, wechat 1, phone 5, subtitle 3,
        // submit 4.
        titleClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        wechatClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        phoneClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 5);
        subtitleClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 3);
        submitClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 4);
        // Sets bit 0x4 and schedules the first pass, and that pass is what actually attaches the
        // five listeners.
        invalidateAll();
    }

}
