/*
 * Implements the create meditation class form binding. It maps twenty-four view slots and routes
 * clicks on six views through ClickDelegate instances to one click handler variable.
 * setClickHandler only stores the handler and marks it. On a full invalidation, executeBindings
 * attaches all six listeners and fills the title text with the class tips string through
 * BindingAdapters. Each click reaches onItemClick with its delegate id and is forwarded to
 * whichever handler is set when it happens.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.listener2.ClickDelegate;

public class LayoutAcCreateMeditationClassBindingImpl extends LayoutAcCreateMeditationClassBinding implements ClickDelegate.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 23 are located by id. Slot 0 is the scroll view root, and slots 1 to 7 are
        // reached through their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.gl_vt_start_20, 8);
        sViewsWithIds.put(R.id.gl_vt_end_20, 9);
        sViewsWithIds.put(R.id.view_bg_top, 10);
        sViewsWithIds.put(R.id.img_head_portraits_right, 11);
        sViewsWithIds.put(R.id.view_bg_top_1, 12);
        sViewsWithIds.put(R.id.tv_class_name_txt, 13);
        sViewsWithIds.put(R.id.etClassName, 14);
        sViewsWithIds.put(R.id.view_bg_top_2, 15);
        sViewsWithIds.put(R.id.tv_class_des_txt, 16);
        sViewsWithIds.put(R.id.etClassDes, 17);
        sViewsWithIds.put(R.id.view_bg_top_3, 18);
        sViewsWithIds.put(R.id.mrvCeilingOfPersonnel, 19);
        sViewsWithIds.put(R.id.view_bg_top_4, 20);
        sViewsWithIds.put(R.id.mrvPaymentForASingleEngagement, 21);
        sViewsWithIds.put(R.id.ll_container, 22);
        sViewsWithIds.put(R.id.tvTotalAgreementMoney, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mRootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener6;
    @Nullable
    private final android.view.View.OnClickListener mClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mClickListener5;
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;

    public LayoutAcCreateMeditationClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutAcCreateMeditationClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (com.lanbetra.now.adapter.itemview.MeditationRowItemView) bindings[19]
            , (com.lanbetra.now.adapter.itemview.MeditationRowItemView) bindings[4]
            , (com.lanbetra.now.adapter.itemview.MeditationRowItemView) bindings[5]
            , (com.lanbetra.now.adapter.itemview.MeditationRowItemView) bindings[21]
            , (com.lanbetra.now.adapter.itemview.MeditationRowItemView) bindings[3]
            , (com.lanbetra.now.adapter.itemview.MeditationRowItemView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            );
        this.coverImage.setTag(null);
        this.mRootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mRootView.setTag(null);
        this.durationItem.setTag(null);
        this.musicItem.setTag(null);
        this.levelItem.setTag(null);
        this.scheduleItem.setTag(null);
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener6 = new ClickDelegate(this, 6);
        // Each delegate carries its own id from 1 to 6 and passes it to onItemClick.
        // executeBindings attaches them as cover 1, schedule 2, level 3, duration 4, music 5 and
        // save 6.
        mClickListener4 = new ClickDelegate(this, 4);
        mClickListener2 = new ClickDelegate(this, 2);
        mClickListener5 = new ClickDelegate(this, 5);
        mClickListener3 = new ClickDelegate(this, 3);
        mClickListener1 = new ClickDelegate(this, 1);
        // invalidateAll runs after all six delegates exist, so the pass it schedules attaches
        // non-null listeners.
        invalidateAll();
    }

    /**
     * Bit 1 marks the click handler and bit 2 a full invalidation. This -1 initialiser runs before
     * the constructor body even though it is declared later, so invalidateAll there sets the flags
     * to 2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with bit 2, the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and again after each
            // setClickHandler or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings does not read bit 1; the handler is looked up at click time, so no
            // view needs updating, though a pass is still requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Every case runs the same body, so the id does not change the outcome; the handler can
        // tell the six clicks apart only by the view it receives. An id outside 1 to 6 matches no
        // case and does nothing.
        switch (id) {
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity.ClickHandler clickHandler = this.mClickHandler;


                // The field is read into a local before the check, so the call uses the same value
                // the null test saw. A null handler means the click is ignored.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
	if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(view);
                }
                break;
            }
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity.ClickHandler clickHandler = this.mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
	if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(view);
                }
                break;
            }
            case 3: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity.ClickHandler clickHandler = this.mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
	if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(view);
                }
                break;
            }
            case 4: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity.ClickHandler clickHandler = this.mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
	if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(view);
                }
                break;
            }
            case 5: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity.ClickHandler clickHandler = this.mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
	if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(view);
                }
                break;
            }
            case 6: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity.ClickHandler clickHandler = this.mClickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
	if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so the listeners and tips text are applied once per full
        // invalidation. After construction the flags are 2 and the first pass applies everything.
        // A later setClickHandler alone leaves 1, which applies nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.coverImage.setOnClickListener(mClickListener1);
            this.durationItem.setOnClickListener(mClickListener4);
            this.musicItem.setOnClickListener(mClickListener5);
            this.levelItem.setOnClickListener(mClickListener3);
            this.scheduleItem.setOnClickListener(mClickListener2);
            this.saveButton.setOnClickListener(mClickListener6);

            // On every full pass the tips string is looked up from the title view's resources and
            // handed, together with the view, to BindingAdapters.bindMeditationClassTips.
            BindingAdapters.bindMeditationClassTips(this.titleText, this.titleText.getResources().getString(R.string.string_create_meditation_class_tips));
        }
    }
}
