/*
 * Binds a NowArticle to a home recommendation row: the image URL goes to the avatar view, and the
 * reading count, subtitle and title fill three text views. setArticle stores the article, sets
 * dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings snapshots and
 * clears the flags under the lock. When either bit is set, it reads every article field in one
 * pass and pushes all four values to the views. A null article still triggers the pass: it writes
 * null text and a null image URL, and formats a reading count of zero.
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
import com.lanbetra.now.bean.NowArticle;

public class LayoutHomeRecommendArticleBBindingImpl extends LayoutHomeRecommendArticleBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are filled without this table, which is why these ids start at 5; the array
        // of 7 covers slots 0 to 6.
        sViewsWithIds.put(R.id.im_article_new, 5);
        sViewsWithIds.put(R.id.tv_read_number_title, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public LayoutHomeRecommendArticleBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeLayouts, sViewsWithIds));
    }
    private LayoutHomeRecommendArticleBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags of the resolved views are cleared; setRootTag then attaches this binding to the
        // root view.
        this.avatarImage.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all flag. The binding step masks with 0x3, so either
                // this bit or the article bit triggers a full update.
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
     * Stores the reference, marks bit 0 under the lock, notifies listeners with property id 11 and
     * schedules a rebind. Two calls before a pass leave one pending update that shows the latest
     * article.
     */
    @Override
    public void setArticle(@Nullable NowArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setArticle arriving during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxArticleSubtitle = null;
        int articleReading_number = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxArticleTitle = null;
        java.lang.String articleImage = null;
        NowArticle article = mArticle;
        java.lang.String articleTitle = null;
        java.lang.String tvTitleAndroidXDatabindingViewDataBindingSafeUnboxAndroidStringString_read_countArticleReading_number = null;
        java.lang.String articleSubtitle = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so every value is
        // read even though no article has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article every local keeps its default: null strings and a reading
                // count of 0. The read-count text is string_read_count formatted with that count
                // as its only argument.
                if (article != null) {
                    // read article.title
                    androidxDatabindingViewDataBindingSafeUnboxArticleTitle = article.getTitle();
                    // read article.image
                    articleImage = article.getImage();
                    // read article.reading_number
                    articleReading_number = article.getReading_number();
                    // read article.subtitle
                    androidXDatabindingViewDataBindingSafeUnboxArticleSubtitle = article.getSubtitle();
                }


                // read article.title
                articleTitle = androidxDatabindingViewDataBindingSafeUnboxArticleTitle;
                // read article.subtitle
                articleSubtitle = androidXDatabindingViewDataBindingSafeUnboxArticleSubtitle;


                // read @string/string_read_count
                tvTitleAndroidXDatabindingViewDataBindingSafeUnboxAndroidStringString_read_countArticleReading_number = this.titleText.getResources().getString(R.string.string_read_count, articleReading_number);
        }
        // Uses the same mask as the read step, so the views are written exactly when the values
        // were recomputed, all four together.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImageUrl(this.avatarImage, articleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tvTitleAndroidXDatabindingViewDataBindingSafeUnboxAndroidStringString_read_countArticleReading_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, articleSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, articleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
