/*
 * Binds the search screen by locating its views; it holds no data bindings. The constructor asks
 * mapBindings to fill twenty slots using the id table built in the static block. It passes
 * nineteen of them to ActivitySearchBinding by index, keeps slot 0 as the root and then calls
 * invalidateAll. executeBindings only clears the dirty flags, so a binding pass updates no view.
 * The flags let hasPendingBindings report true until the first pass has run.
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

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = null;
    }

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Each id maps to a slot index in the array that mapBindings returns; slot 0 is kept for
        // the root view, so the indices run from 1 to 19.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.search_top_bar, 1);
        VIEWS_WITH_IDS.put(R.id.rlContainerSearch, 2);
        VIEWS_WITH_IDS.put(R.id.search_default_txt, 3);
        VIEWS_WITH_IDS.put(R.id.search_close_img, 4);
        VIEWS_WITH_IDS.put(R.id.search_cancel_txt, 5);
        VIEWS_WITH_IDS.put(R.id.nsvScrollView, 6);
        VIEWS_WITH_IDS.put(R.id.constraintLayout, 7);
        VIEWS_WITH_IDS.put(R.id.gl_vt_start_20, 8);
        VIEWS_WITH_IDS.put(R.id.gl_vt_end_20, 9);
        VIEWS_WITH_IDS.put(R.id.history_delete, 10);
        VIEWS_WITH_IDS.put(R.id.history_title, 11);
        VIEWS_WITH_IDS.put(R.id.history_search_keyword, 12);
        VIEWS_WITH_IDS.put(R.id.tvExplorationAndDiscovery, 13);
        VIEWS_WITH_IDS.put(R.id.tclExplorationAndDiscovery, 14);
        VIEWS_WITH_IDS.put(R.id.groupTclView, 15);
        VIEWS_WITH_IDS.put(R.id.history_search_group, 16);
        VIEWS_WITH_IDS.put(R.id.search_ad, 17);
        VIEWS_WITH_IDS.put(R.id.hot_search_recycler, 18);
        VIEWS_WITH_IDS.put(R.id.search_result_content, 19);
    }

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * All bits are set at construction, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 20 is the root slot plus the 19 ids in VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * No view in this layout has a binding expression, so the pass only clears the flags;
     * afterwards hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // Any nonzero value keeps the binding pending; the constructor calls this last, after
            // all fields are assigned.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }


    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; each argument is cast from the slot its id received above, for
        // example bindings[3] is search_default_txt and becomes the searchDefaultTxt field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (com.lanbetra.now.view.tagview.TagContainerLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.lanbetra.now.view.custom.AdCenterView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (com.lanbetra.now.view.custom.KMPAutoCompleteTextView) bindings[3]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.lanbetra.now.view.tagview.TagContainerLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag marks the root as owned by this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
