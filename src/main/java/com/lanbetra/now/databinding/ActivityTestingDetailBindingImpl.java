/*
 * Binds a testing item's data to the detail layout and routes two clicks back to the model.
 * Setters store the testing or the model, set a dirty bit and request a rebind. executeBindings
 * then snapshots the bits, reads the testing fields, derives the display texts and writes them to
 * the views. The action view's listener calls model.openTestingList, and the bottom status view's
 * listener calls model.purchaseOrOpen with the current testing; each fires only when a model is
 * set. The model is read only at click time, so setting it changes no view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.testing.TestingModel;
import com.lanbetra.now.bean.Testing;
import com.lanbetra.now.listener2.ClickDelegate;
import com.lanbetra.now.view.custom.WebViewWrapper;

public class ActivityTestingDetailBindingImpl extends BaseTestingItemBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The all-ones start value is replaced by 0x4 in the constructor's invalidateAll, so the first
     * pass runs every binding.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityTestingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped with no id table and no includes. The constructor casts slots 1 to
        // 9 to the base class's views and slot 0 to the root RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityTestingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (SuperTextView) bindings[9]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (WebViewWrapper) bindings[7]
        );
        this.actionView.setTag(null);
        this.descriptionText.setTag(null);
        this.discountPriceText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.questionTextView.setTag(null);
        this.bottomStatusView.setTag(null);
        this.coverImageView.setTag(null);
        this.titleText.setTag(null);
        this.testingContentText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given to the ClickDelegates match the cases in onItemClick.
        // executeBindings puts mCallback1 on the action view and mCallback2 on the bottom status
        // view.
        mCallback2 = new ClickDelegate(this, 2);
        mCallback1 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void setTesting(@Nullable Testing testing) {
        this.testing = testing;
        synchronized (this) {
            // The OR keeps any other pending bits, such as a model change not yet bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable TestingModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // A rebind is requested, but no view reads the model, because 0x2 lies outside every mask
        // that executeBindings checks.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Dispatches a click from one of the bound views to the model.
     *
     * @param variableId id of the callback that was clicked
     * @param view       the view where the event occurred
     */
    @Override
    public final void onItemClick(int variableId, android.view.View view) {
        boolean viewModelModelNonNull0 = false;
        com.lanbetra.now.bean.Testing testingModelTesting1 = null;
        com.lanbetra.now.activity.testing.TestingModel viewModelModel = null;

        switch (variableId) {
            case 1: {
                viewModelModel = model;
                // Clicks that arrive before a model is set are ignored.
                viewModelModelNonNull0 = (viewModelModel) != (null);
                if (viewModelModelNonNull0) {
                    viewModelModel.openTestingList(view);
                }
                break;
            }
            case 2: {
                // The testing is read at click time, so the latest setTesting value is passed even
                // if no rebind has run since it was set.
                testingModelTesting1 = this.testing;
                viewModelModel = model;
                viewModelModelNonNull0 = (viewModelModel) != (null);
                if (viewModelModelNonNull0) {
                    viewModelModel.purchaseOrOpen(view, testingModelTesting1);
                }
                break;
            }
        }
    }

    // Dirty flags: 0x1 testing, 0x2 model, 0x4 rebind all; the higher bits pick which
    // of the two alternative texts gets computed.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Testing testing = this.testing;
        // The 0x5 mask means the testing changed or a full rebind was asked for. After
        // invalidateAll the value is 0x4, so every text is rebound too.
        long testingDirty = dirtyFlags & 0x5L;
        int salesCount;
        String price;
        String discountPrice;
        boolean hasSales;
        String contentNoSlashes;
        boolean discountPriceIsZero;
        boolean priceIsZero;
        String title;
        String description;
        String coverImg;
        if (testingDirty != 0L) {
            String content;
            if (testing != null) {
                title = testing.getTitle();
                salesCount = testing.getSales_count();
                description = testing.getDescription();
                price = testing.getPrice();
                coverImg = testing.getCover_img();
                content = testing.getContent();
                discountPrice = testing.getDiscount_price();
            } else {
                discountPrice = null;
                content = null;
                price = null;
                title = null;
                salesCount = 0;
                description = null;
                coverImg = null;
            }
            // Example: salesCount 12 sets 0x40 and selects the question-and-sales text, while
            // salesCount 0 sets 0x20 and selects the question-only text.
            hasSales = salesCount > 0;
            if (testingDirty != 0L) {
                if (hasSales) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (price != null) {
                // A price counts as zero only when it equals the zero_zero_zero string resource
                // exactly; a null price is never zero.
                priceIsZero = price.equals(priceText.getResources().getString(R.string.zero_zero_zero));
            } else {
                priceIsZero = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= priceIsZero ? 0x10L : 0x8L;
            }
            // Removes every backslash character; for example, <p class=\"a\"> becomes <p
            // class="a"> before it is handed to the HTML adapter.
            contentNoSlashes = content != null ? content.replace("\\", "") : null;
            if (discountPrice != null) {
                discountPriceIsZero = discountPrice.equals(discountPriceText.getResources().getString(R.string.zero_zero_zero));
            } else {
                discountPriceIsZero = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= discountPriceIsZero ? 0x100L : 0x80L;
            }
        } else {
            title = null;
            description = null;
            contentNoSlashes = null;
            coverImg = null;
            priceIsZero = false;
            discountPrice = null;
            discountPriceIsZero = false;
            price = null;
            salesCount = 0;
            hasSales = false;
        }
        long textDirty = dirtyFlags & 0x5L;
        if (textDirty != 0L) {
            // a zero price is shown as "free"
            if (priceIsZero) {
                price = priceText.getResources().getString(R.string.free_of_charge);
            }
            // The discount price gets the same substitution on its own, so one price can read as
            // free while the other shows an amount.
            if (discountPriceIsZero) {
                discountPrice = discountPriceText.getResources().getString(R.string.free_of_charge);
            }
        } else {
            discountPrice = null;
            price = null;
        }
        String questionText;
        String questionAndSalesText;
        // Only the branch chosen above is formatted: 0x20 builds question_count from
        // questionCount, and 0x40 builds question_test_count from questionCount and salesCount.
        if ((dirtyFlags & 0x60L) != 0L) {
            int questionCount;
            if (testing != null) {
                questionCount = testing.getQuestion_count();
            } else {
                questionCount = 0;
            }
            questionText = (dirtyFlags & 0x20L) != 0L
                    ? questionTextView.getResources().getString(R.string.question_count, questionCount) : null;
            if ((dirtyFlags & 0x40L) != 0L) {
                questionAndSalesText = questionTextView.getResources()
                        .getString(R.string.question_test_count, questionCount, salesCount);
            } else {
                questionAndSalesText = null;
            }
        } else {
            questionText = null;
            questionAndSalesText = null;
        }
        if (textDirty != 0L) {
            if (hasSales) {
                // When there are sales, the combined text replaces the question-only one.
                questionText = questionAndSalesText;
            }
        } else {
            questionText = null;
        }
        // The listeners and the line flag do not depend on the data, so they are set only on a
        // full rebind and not on each setTesting.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.actionView.setOnClickListener(mCallback1);
            BindingAdapters.bindTextLineFlag(this.priceText, 1);
            this.bottomStatusView.setOnClickListener(mCallback2);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.discountPriceText, discountPrice);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.questionTextView, questionText);
            // The status adapter gets the whole testing object, null included. The image and HTML
            // adapters get the derived URL and the backslash-free content.
            BindingAdapters.bindTestingBottomStatus(this.bottomStatusView, testing);
            BindingAdapters.bindImageUrl(this.coverImageView, coverImg);
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.loadHtmlData(this.testingContentText, contentNoSlashes);
        }
    }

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
            // Assigns rather than ORs: 0x4 alone drives the listeners plus every text, since it
            // falls inside both the 0x4 and the 0x5 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
