/*
 * Wires the subscribe screen layout. mapBindings fills a 25-slot array from the root view, and the
 * private constructor casts the slots into the base class's parameter order. Four ClickDelegate
 * listeners route clicks back to onItemClick here. setHandler only stores the handler and marks a
 * dirty bit, while invalidateAll marks 0x10, the only bit on which executeBindings attaches the
 * listeners. Every click reads mHandler at click time, so the handler may be set before or after
 * the first rebind; the user, price and vip setters store nothing.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.listener2.ClickDelegate;
import com.lanbetra.now.view.MarqueeText;
import com.lanbetra.now.view.custom.AdCenterView;
import com.lanbetra.now.view.custom.PayWayView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Binding for the subscribe screen. Four buttons share one click handler, which tells them apart
 * by the view passed in.
 */
public class ActivitySubscribeNewBindingImpl extends ActivitySubscribeNewBinding implements ClickDelegate.ItemClickCallback {

    /**
     * Null because the layout has no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x8 marks a handler change and 0x10 a full invalidate; every read and write happens
     * under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Each listener is a ClickDelegate built with a number that onItemClick later receives. The
     * names do not follow the views: executeBindings puts backClickListener on subNowTxt.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener webClickListener;
    @Nullable
    private final View.OnClickListener payClickListener;
    @Nullable
    private final View.OnClickListener subscribeClickListener;
    /**
     * Slot 0 of the bindings array, the layout's root.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, 1–4 the tagged buttons, and 5–24 the views found by id, 25 in all.
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(R.id.bannerContainer, 7);
        sViewsWithIds.put(R.id.imgBg, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.bannerCircleIndicator, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbarTitle, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.sub_gather_tip_anchor, 14);
        sViewsWithIds.put(R.id.sub_gather_tip_img, 15);
        sViewsWithIds.put(R.id.sub_now_list, 16);
        sViewsWithIds.put(R.id.sub_gather_list, 17);
        sViewsWithIds.put(R.id.sub_now_vip_description, 18);
        sViewsWithIds.put(R.id.pay_way_view, 19);
        sViewsWithIds.put(R.id.shimmer_view_container, 20);
        sViewsWithIds.put(R.id.sub_protocol_privacy, 21);
        sViewsWithIds.put(R.id.ad_view, 22);
        sViewsWithIds.put(R.id.web_view, 23);
        sViewsWithIds.put(R.id.buy_sub_layout, 24);
    }

    public ActivitySubscribeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 25 is the slot count, the highest slot 24 plus one; a new slot in sViewsWithIds needs
        // this raised.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private ActivitySubscribeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: adView is slot 22 but comes
        // first. Slots 1–4 are the tagged texts. Slot 9 (the banner) and slot 14 (the tip anchor)
        // fill their parameter positions.
        super(bindingComponent, view, 0
                , (AdCenterView) bindings[22]
                , (AppBarLayout) bindings[5]
                , (Banner) bindings[9]
                , (CircleIndicator) bindings[10]
                , (FrameLayout) bindings[7]
                , (ShimmerFrameLayout) bindings[24]
                , (SuperTextView) bindings[3]
                , (SuperTextView) bindings[4]
                , (CollapsingToolbarLayout) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (PayWayView) bindings[19]
                , (NestedScrollView) bindings[13]
                , (ShimmerFrameLayout) bindings[20]
                , (RecyclerView) bindings[17]
                , (View) bindings[14]
                , (ImageView) bindings[15]
                , (SuperTextView) bindings[2]
                , (RecyclerView) bindings[16]
                , (SuperTextView) bindings[1]
                , (AppCompatTextView) bindings[18]
                , (TextView) bindings[21]
                , (Toolbar) bindings[11]
                , (MarqueeText) bindings[12]
                , (WebView) bindings[23]
        );
        // All bits stay set until invalidateAll narrows the state to the full-invalidate bit.
        mDirtyFlags = -1L;
        // Slots 1–4 and the root were found by their binding tags; the tags are cleared once the
        // views are captured.
        subNowTxt.setTag(null);
        subGatherTxt.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        subscribeButton.setTag(null);
        payButtonBottom.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(view);
        // Delegate numbers are the viewIds in onItemClick: 3 back, 1 web, 4 pay, 2 subscribe.
        backClickListener = new ClickDelegate(this, 3);
        webClickListener = new ClickDelegate(this, 1);
        payClickListener = new ClickDelegate(this, 4);
        subscribeClickListener = new ClickDelegate(this, 2);
        // Narrows the -1 state to 0x10 and schedules the first executeBindings, which attaches the
        // four listeners.
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable SubscribeActivity.ClickHandler handler) {
        // Stored before the dirty bit is set, so a click after this call forwards to the new
        // handler even before any rebind runs.
        this.mHandler = handler;
        synchronized (this) {
            // Handler bit. Listeners read the handler when a click happens, so a later handler
            // takes effect without reattaching them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property callbacks registered on this binding with id 5, then schedules a
        // rebind, which changes no view unless 0x10 is also pending.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Empty, as are setPrice and setUser: the value is dropped, no dirty bit is set and no view
     * changes.
     */
    @Override
    public void setVip(boolean vip) {
    }

    @Override
    public void setPrice(@Nullable String price) {
    }

    @Override
    public void setUser(@Nullable User user) {
    }

    /**
     * ClickDelegate calls this with the number it was built with; a number outside 1–4 matches no
     * case and the click is ignored.
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        // Every case forwards the clicked view to the same handler.onClick. With no handler set,
        // clicks are dropped.
        switch (viewId) {
            // 3 comes from backClickListener, attached to subNowTxt.
            case 3: {
                // Read once into a local so the null check and the call use the same handler even
                // if setHandler runs between them.
                SubscribeActivity.ClickHandler handler = this.mHandler;
                boolean handlerNotNull = (handler != null);
                if (handlerNotNull) {
                    handler.onClick(view);
                }
                break;
            }
            // 4 comes from payClickListener, attached to subGatherTxt.
            case 4: {
                SubscribeActivity.ClickHandler handler = this.mHandler;
                boolean handlerNotNull = (handler != null);
                if (handlerNotNull) {
                    handler.onClick(view);
                }
                break;
            }
            // 1 comes from webClickListener, attached to payButtonBottom.
            case 1: {
                SubscribeActivity.ClickHandler handler = this.mHandler;
                boolean handlerNotNull = (handler != null);
                if (handlerNotNull) {
                    handler.onClick(view);
                }
                break;
            }
            // 2 comes from subscribeClickListener, attached to subscribeButton.
            case 2: {
                SubscribeActivity.ClickHandler handler = this.mHandler;
                boolean handlerNotNull = (handler != null);
                if (handlerNotNull) {
                    handler.onClick(view);
                }
                break;
            }

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setter racing this pass sets its bit again
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate (0x10) attaches the listeners; setting the handler alone does
        // not.
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are final and built in the constructor, so a later invalidateAll
            // reattaches the same objects.
            subNowTxt.setOnClickListener(backClickListener);
            subGatherTxt.setOnClickListener(payClickListener);
            subscribeButton.setOnClickListener(subscribeClickListener);
            payButtonBottom.setOnClickListener(webClickListener);
        }

    }

    /**
     * True while any bit is set, including a lone 0x8 from setHandler, which the next
     * executeBindings clears without touching a view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is the only bit executeBindings acts on.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings rather than running it; executePendingBindings runs it at
        // once.
        requestRebind();
    }

}
