/*
 * Fills six text views from an analysis entity. The constructor collects seven views, clears their
 * tags and calls invalidateAll, which sets flag 0x2 and requests a rebind. setAnalysisData, or
 * setVariable with id 11, stores the entity, ORs in flag 0x1 and also requests a rebind.
 * executeBindings copies and clears the flags under the lock. If either flag is set, it reads six
 * strings from the entity and writes them to the views.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutViewSleepCourseDataAnalysisBindingImpl extends LayoutViewSleepCourseDataAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutViewSleepCourseDataAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private LayoutViewSleepCourseDataAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Parameter order differs from slot order: textView1 to textView6 come from slots 4, 3, 0,
        // 5, 2 and 1, and titleText comes from slot 6.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.textView1.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a full rebind and replaces any pending bits; executeBindings
                // tests it through the same 0x3 mask as the variable flag.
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

    /**
     * Only id 11, the same id that setAnalysisData notifies, is accepted, and any other id returns
     * false and changes nothing. A value that is not an AnalysisDataEntity fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setAnalysisData((com.lanbetra.now.bean.MonitoringReportStateAnalysisEntity.AnalysisDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnalysisData(@Nullable com.lanbetra.now.bean.MonitoringReportStateAnalysisEntity.AnalysisDataEntity AnalysisData) {
        // The lock guards only the flags, and the field itself is written before the lock is
        // taken.
        this.mAnalysisData = AnalysisData;
        synchronized(this) {
            // OR keeps a pending full-rebind flag, so the flags can be 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setter that runs during the pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Read once so that every string comes from the same entity.
            com.lanbetra.now.bean.MonitoringReportStateAnalysisEntity.AnalysisDataEntity analysisData = this.mAnalysisData;

        java.lang.String analysisDataAverageValue = null;
        java.lang.String analysisDataAverageTitle = null;
        java.lang.String analysisDataChainValue = null;
        java.lang.String analysisDataChainTitle = null;
        java.lang.String analysisDataTotalTitle = null;
        java.lang.String analysisDataTotalValue = null;

        // Mask 0x3 covers both flags: after construction the flags are 0x2, after setAnalysisData
        // they are 0x1 or 0x3, and each case passes the test.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all six strings null, which blanks the views.
                if (analysisData != null) {
                    // read analysisData.average_value
                    analysisDataAverageValue = analysisData.getAverage_value();
                    // read analysisData.average_title
                    analysisDataAverageTitle = analysisData.getAverage_title();
                    // read analysisData.chain_value
                    analysisDataChainValue = analysisData.getChain_value();
                    // read analysisData.chain_title
                    analysisDataChainTitle = analysisData.getChain_title();
                    // read analysisData.total_title
                    analysisDataTotalTitle = analysisData.getTotal_title();
                    // read analysisData.total_value
                    analysisDataTotalValue = analysisData.getTotal_value();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Average title and value go to textView1 and textView2, chain title and value to 3
            // and 4, and total title and value to 5 and 6; titleText gets nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, analysisDataAverageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, analysisDataTotalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, analysisDataTotalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, analysisDataChainTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, analysisDataChainValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, analysisDataAverageValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): analysisData
        flag 1 (0x2L): null
    flag mapping end*/
}
