/*
 * Animates a RecyclerView item from its current height to the height its content now needs.
 * animateItemResize measures both heights and pairs a ResizeAnimator height animator with two
 * listeners. One keeps the holder from being recycled while the animation runs, and the other
 * restores wrap-content layout params at the end. The returned Animator is not started; the caller
 * must start it.
 */
package com.lanbetra.now.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ItemAnimationUtil {

    public static class LayoutResetListener extends AnimatorListenerAdapter {
        private final View view;

        private final int height;

        private final int width;

        public LayoutResetListener(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        /**
         * Replaces the fixed heights set during the animation, so later content changes can size
         * the view again. Runs only on end, not on cancel.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Stops RecyclerView from reusing the holder mid-animation; recyclability is restored on both
     * end and cancel.
     */
    public static class RecyclableToggleListener extends AnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        public RecyclableToggleListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            holder.setIsRecyclable(true);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            holder.setIsRecyclable(true);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            holder.setIsRecyclable(false);
        }
    }

    public static Animator animateItemResize(RecyclerView.ViewHolder viewHolder) {
        // The parent's measured width bounds the re-measure, and the method throws when there is
        // no parent.
        View root = (View) viewHolder.itemView.getParent();

        if (root == null) {
            throw new IllegalStateException("Cannot animate the layout_now_sport of a view that has no parent");
        }

        // The current height, taken from the last layout pass before re-measuring.
        int startHeight = viewHolder.itemView.getMeasuredHeight();

        int measureSpecWidth = View.MeasureSpec.makeMeasureSpec(root.getMeasuredWidth(),
                View.MeasureSpec.AT_MOST);

        // An AT_MOST width with an unspecified height yields the content's natural height. If the
        // item is 120 px tall and its content now needs 300 px, the animator runs from 120 to 300.
        int measureSpecHeight = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        viewHolder.itemView.measure(measureSpecWidth, measureSpecHeight);
        int endHeight = viewHolder.itemView.getMeasuredHeight();

        Animator resizeAnimator = ResizeAnimator.createHeightAnimator(viewHolder.itemView,
                startHeight, endHeight);

        resizeAnimator.addListener(new RecyclableToggleListener(viewHolder));
        resizeAnimator.addListener(new LayoutResetListener(viewHolder.itemView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return resizeAnimator;
    }
}
