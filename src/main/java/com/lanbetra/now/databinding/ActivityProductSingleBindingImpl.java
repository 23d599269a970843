/*
 * Connects the single-product screen to a ProductClickHandler. Three ClickDelegate listeners with
 * ids 1, 2 and 3 are attached to imageOne, imageThree and imageFive when the whole binding is
 * invalidated. A click reaches onItemClick, which passes the clicked view to the handler currently
 * stored in product.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.product.ProductSingleActivity;
import com.lanbetra.now.listener2.ClickDelegate;

public class ActivityProductSingleBindingImpl extends ActivityProductSingleBinding implements ClickDelegate.ItemClickCallback {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @Nullable
    private final View.OnClickListener detailClickListener;
    @Nullable
    private final View.OnClickListener trackClickListener;
    @Nullable
    private final View.OnClickListener playClickListener;

    static {
        // Gives the id-only views slots 4 to 9. Slots 0 to 3 are the tagged views that the
        // constructor unpacks.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.course_bg_img, 4);
        VIEWS_WITH_IDS.put(R.id.course_name_txt, 5);
        VIEWS_WITH_IDS.put(R.id.play_audio_course_tag_img, 6);
        VIEWS_WITH_IDS.put(R.id.play_audio_track_txt, 7);
        VIEWS_WITH_IDS.put(R.id.course_detail_txt, 8);
        VIEWS_WITH_IDS.put(R.id.course_detail_lines_tip, 9);
    }

    /**
     * Starts at -1 and becomes 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ActivityProductSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private ActivityProductSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, named layout. Slots 1, 3 and 2 become imageOne,
        // imageThree and imageFive.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[7], (ImageView) bindings[2]);
        imageOne.setTag(null);
        imageThree.setTag(null);
        layout.setTag(null);
        imageFive.setTag(null);

        setRootTag(root);
        // Id 2 is attached to imageFive, 3 to imageThree and 1 to imageOne in executeBindings.
        detailClickListener = new ClickDelegate(this, 2);
        trackClickListener = new ClickDelegate(this, 3);
        playClickListener = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void setProduct(@Nullable ProductSingleActivity.ProductClickHandler product) {
        this.product = product;
        synchronized (this) {
            // Bit 0x1 does not trigger any view update, because onItemClick reads the product
            // field at click time. A new handler applies from the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // Each of the three click sources forwards the click to the product handler.
    @Override
    public final void onItemClick(int sourceId, View view) {

        // Ids other than 1, 2 or 3 do nothing, and a null product ignores the click for every id.
        boolean productJavaLangObjectNull = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    productJavaLangObjectNull = (product) != (null);
                    if (productJavaLangObjectNull) {
                        product.onClick(view);
                    }
                }
            } else {
                productJavaLangObjectNull = (product) != (null);
                if (productJavaLangObjectNull) {
                    product.onClick(view);
                }
            }
        } else {
            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {
                product.onClick(view);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-invalidation bit 0x2 attaches the listeners. Setting the product alone
        // leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            imageOne.setOnClickListener(playClickListener);
            imageThree.setOnClickListener(trackClickListener);
            imageFive.setOnClickListener(detailClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the one executeBindings checks before attaching the three listeners.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
