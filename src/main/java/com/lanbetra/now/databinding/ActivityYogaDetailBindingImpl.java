/*
 * Binds the yoga course detail layout to five variables: a course, a YogaModel, the next track, a
 * tab position and a reset flag. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies observers and schedules a rebind. executeBindings then takes a snapshot of the bits,
 * clears them, and runs only the view updates whose mask overlaps the snapshot. The two bottom
 * buttons get click listeners that lead back into _internalCallbackOnClick, which reads the
 * current variables at click time and forwards to the YogaModel.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

/**
 * Implements the callback Listener so both click listeners funnel into _internalCallbackOnClick,
 * told apart by the source id each was built with.
 */
public class ActivityYogaDetailBindingImpl extends ActivityYogaDetailBinding implements com.lanbetra.now.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the views without binding expressions to slots 7 to 16 of the bindings
        // array. Slot 0 is the root LinearLayout and slots 1 to 6 hold the six views that have
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 8);
        sViewsWithIds.put(R.id.product_detail_rll, 9);
        sViewsWithIds.put(R.id.course_title_rrl, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.tool_bar, 12);
        sViewsWithIds.put(R.id.tabRelative, 13);
        sViewsWithIds.put(R.id.tablelayout, 14);
        sViewsWithIds.put(R.id.recommend_outfit_txt, 15);
        sViewsWithIds.put(R.id.view_page, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityYogaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 17 slots, one for each index from 0 to 16, so every cast in the private
        // constructor finds its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityYogaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Clears the tags used to locate these views during mapping, now that each view is held in
        // a field.
        this.bottomPayTxt.setTag(null);
        this.bottomStartTxt.setTag(null);
        this.courseBodyImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productNameTxt.setTag(null);
        this.productSubTitleTxt.setTag(null);
        this.productSuperImg.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.lanbetra.now.generated.callback.OnClickListener(this, 2);
        // Source id 2 goes to the pay button and id 1 to the start button, matching how
        // executeBindings attaches them.
        mCallback3 = new com.lanbetra.now.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x20 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but it is part of masks 0x21, 0x29 and 0x34, so every
                // update block in executeBindings runs.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 3 course, 16 yogaVm, 7 nextTrack, 10 tabPosition, 9
        // restPlayRecord. Any other id returns false. For ids 10 and 9 a null value throws
        // NullPointerException when unboxed.
        if (3 == variableId) {
            setCourse((com.lanbetra.now.bean.Course) variable);
        }
        else if (16 == variableId) {
            setYogaVm((com.lanbetra.now.activity.yoga.YogaModel) variable);
        }
        else if (7 == variableId) {
            setNextTrack((com.lanbetra.now.bean.Track) variable);
        }
        else if (10 == variableId) {
            setTabPosition((int) variable);
        }
        else if (9 == variableId) {
            setRestPlayRecord((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify the
     * property id, then request a rebind. The course uses bit 0x1.
     */
    public void setCourse(@Nullable com.lanbetra.now.bean.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 belongs to no mask in executeBindings, so a new YogaModel updates no view; it is
     * only read when a button is clicked.
     */
    public void setYogaVm(@Nullable com.lanbetra.now.activity.yoga.YogaModel YogaVm) {
        this.mYogaVm = YogaVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setNextTrack(@Nullable com.lanbetra.now.bean.Track NextTrack) {
        this.mNextTrack = NextTrack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls only in mask 0x29. A new tab position therefore reruns showYogaBottomPlayView
     * without re-reading the course fields, which sit under 0x21.
     */
    public void setTabPosition(int TabPosition) {
        this.mTabPosition = TabPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls in mask 0x34, so changing this flag rebuilds the start button label.
     */
    public void setRestPlayRecord(boolean RestPlayRecord) {
        this.mRestPlayRecord = RestPlayRecord;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // course
        com.lanbetra.now.bean.Course course = mCourse;
        // yogaVm
        com.lanbetra.now.activity.yoga.YogaModel yogaVm = mYogaVm;
        // nextTrack
        com.lanbetra.now.bean.Track nextTrack = mNextTrack;
        // tabPosition
        int tabPosition = mTabPosition;
        // textViewJavaLangStringDefaultText
        java.lang.String textViewJavaLangStringDefaultText = null;
        // restPlayRecord
        boolean restPlayRecord = mRestPlayRecord;
        // These stay null when course is null, and the image and text adapters then receive null.
        java.lang.String courseSubtitleNew = null;
        java.lang.String courseThumbImg = null;
        java.lang.String courseBodyImgNew = null;
        java.lang.String courseTitle = null;

        // Mask 0x29 covers course, tabPosition and a full refresh. The inner 0x21 check narrows to
        // course or a full refresh before the getters are read.
        if ((dirtyFlags & 0x29L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {

                if (course != null) {
                    // read course.subtitle_new
                    courseSubtitleNew = course.getSubtitle_new();
                    // read course.thumb_img
                    courseThumbImg = course.getThumb_img();
                    // read course.body_img_new
                    courseBodyImgNew = course.getBody_img_new();
                    // read course.title
                    courseTitle = course.getTitle();
                }
            }
        }


        // Bit 0x80 marks the reset branch and 0x40 the next-track branch. Only 0x40 needs the
        // track's sequence number.
        if ((dirtyFlags & 0x34L) != 0) {
            if((dirtyFlags & 0x34L) != 0) {
                if(restPlayRecord) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x40L) != 0) {
                // read nextTrack.Sequence
                textViewJavaLangStringDefaultText = ("开始第 " + (nextTrack != null ? nextTrack.getSequence() : 0));
                textViewJavaLangStringDefaultText = (textViewJavaLangStringDefaultText) + (" 节");
            }


            // read restPlayRecord ? reset label : next track label
            textViewJavaLangStringDefaultText = ((dirtyFlags & 0x34) != 0) ? restPlayRecord ? "重置计划" : textViewJavaLangStringDefaultText : textViewJavaLangStringDefaultText;
        }
        // Bit 0x20 comes only from invalidateAll, so the click listeners are attached on full
        // refreshes, not on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bottomPayTxt.setOnClickListener(mCallback4);
            this.bottomStartTxt.setOnClickListener(mCallback3);
        }
        // Pay button visibility and the course images and texts depend on the course alone.
        if ((dirtyFlags & 0x21L) != 0) {

            com.lanbetra.now.databinding.BindingAdapter.showYogaBottomPayView(this.bottomPayTxt, course);
            com.lanbetra.now.databinding.BindingAdapter.setImageBlurUrl(this.courseBodyImg, courseBodyImgNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTxt, courseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSubTitleTxt, courseSubtitleNew);
            com.lanbetra.now.databinding.BindingAdapter.setImgUrl(this.productSuperImg, courseThumbImg);
        }
        if ((dirtyFlags & 0x34) != 0) {

            // The start button's text comes from this block and its visibility from the 0x29 block
            // below, so a tab change alone leaves its text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomStartTxt, textViewJavaLangStringDefaultText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.lanbetra.now.databinding.BindingAdapter.showYogaBottomPlayView(this.bottomStartTxt, course, tabPosition);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // course
        com.lanbetra.now.bean.Course course = mCourse;
        // yogaVm != null
        boolean yogaVmJavaLangObjectNull = false;
        // yogaVm
        com.lanbetra.now.activity.yoga.YogaModel yogaVm = mYogaVm;
        // nextTrack
        com.lanbetra.now.bean.Track nextTrack = mNextTrack;
        // restPlayRecord
        boolean restPlayRecord = mRestPlayRecord;



        // Reads the variables at click time, so a click uses the latest setter values even if the
        // pending rebind has not run yet.
        switch(sourceId) {
            // Pay button: needs both yogaVm and course, because the course id is passed to
            // payYogaUnionVip. If either is null the click does nothing.
            case 2: {
                // callback
                // course != null
                boolean courseJavaLangObjectNull = false;



                yogaVmJavaLangObjectNull = (yogaVm) != (null);
                courseJavaLangObjectNull = (course) != (null);
                if (yogaVmJavaLangObjectNull && courseJavaLangObjectNull) {


                    // callback
                    // course.Id
                    int courseId1 = course.getId();

                    yogaVm.payYogaUnionVip(callbackArg_0, courseId1);
                }
                break;
            }
            // Start button: when restPlayRecord is true it resets the course's play record and
            // needs a course. Otherwise it plays the next track, needing only yogaVm and passing
            // course and nextTrack even when null.
            case 1: {
                // callback
                // restPlayRecord
                boolean restPlayRecord1 = false;
                // yogaVm != null
                boolean yogaVmJavaLangObjectNull1 = false;
                // course != null
                boolean courseJavaLangObjectNull1 = false;



                restPlayRecord1 = restPlayRecord;
                if (restPlayRecord1) {


                    yogaVmJavaLangObjectNull1 = (yogaVm) != (null);
                    courseJavaLangObjectNull1 = (course) != (null);
                    if (yogaVmJavaLangObjectNull1 && courseJavaLangObjectNull1) {
                        // callback
                        // course.Id
                        int courseId1 = course.getId();

                        yogaVm.resetPlayRecord(courseId1);
                    }
                }
                else {


                    yogaVmJavaLangObjectNull = (yogaVm) != (null);
                    if (yogaVmJavaLangObjectNull) {


                        yogaVm.playNextYogaTrack(callbackArg_0, course, nextTrack);
                    }
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): yogaVm
        flag 2 (0x4L): nextTrack
        flag 3 (0x8L): tabPosition
        flag 4 (0x10L): restPlayRecord
        flag 5 (0x20L): null
        flag 6 (0x40L): restPlayRecord ? reset label : next track label
        flag 7 (0x80L): restPlayRecord ? reset label : next track label
    flag mapping end*/
}
