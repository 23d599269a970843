/*
 * Binds a poster card. A PosterBean set through setPoster or setVariable has its date_service text
 * written into titleView and its thumb_image URL loaded into iconView with a cross-fade. setPoster
 * and invalidateAll set bits in dirtyFlags under a lock and request a rebind. executeBindings
 * later reads and clears those bits, and it applies values when either of the two lowest bits is
 * set.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PosterItemBinding2 extends PosterItemBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
        // With no id map, mapBindings finds every view by its binding tag: the card at slot 0, the
        // icon at 1 and the title at 2.
        sViewsWithIds = null;
    }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView cardView;
    // dirty flag: 0x1 poster changed, 0x2 full rebind
    private  long dirtyFlags = -1L;
  public PosterItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
  private PosterItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, but 0x2 alone still passes the 0x3 test, so the
                // stored poster is read on the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 11 is accepted. For example, setVariable(11, bean) stores the bean and
            // returns true, while any other id returns false and changes nothing. A non-PosterBean
            // value for id 11 throws ClassCastException.
            if (11 == variableId) {
                setPoster((com.lanbetra.now.bean.PosterBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPoster(@Nullable com.lanbetra.now.bean.PosterBean Poster) {
        // Stores the reference before marking 0x1, so executeBindings reads the new poster.
        // notifyPropertyChanged(11) uses the same id that setVariable routes here.
        this.poster = Poster;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanbetra.now.bean.PosterBean poster = this.poster;
        java.lang.String posterDateService = null;
        java.lang.String posterThumbImage = null;

        // For example, if only setPoster was called, 0x1 & 0x3 = 1, so the poster is read. A null
        // poster leaves both strings null, and null is passed to both adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (poster != null) {
                    // read poster.date_service
                    posterDateService = poster.getDate_service();
                    // read poster.thumb_image
                    posterThumbImage = poster.getThumb_image();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, posterDateService);
            com.lanbetra.now.databinding.BindingAdapters.bindImageUrlCrossFade(this.iconView, posterThumbImage);
        }
    }
}
