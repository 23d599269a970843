/*
 * Turns the whole frame about Y in two animations: 0 to 90 degrees, where the card is edge-on,
 * then a side swap that resets rotation, then -90 to 0. The flipping flag blocks new flips until
 * the second half ends, and showFaces keeps only one of the first two children visible, matching
 * currentFlipState.
 */
package com.lanbetra.now.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Card with two faces: the first child is the front, the second the back. flipTheView turns the
 * card about its vertical axis and swaps the faces half-way; a duration of 0 swaps at once.
 */
public class Rotate3DFlipView extends FrameLayout {

    public enum FlipState {
        FRONT_SIDE, BACK_SIDE
    }

    private FlipState currentFlipState = FlipState.FRONT_SIDE;
    private int flipDuration = 400;
    private boolean flipping;

    public Rotate3DFlipView(Context context) {
        this(context, null);
    }

    public Rotate3DFlipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Rotate3DFlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A large camera distance lessens perspective stretching while the card turns; the value
        // is scaled by screen density.
        setCameraDistance(8000 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showFaces();
    }

    public FlipState getCurrentFlipState() {
        return currentFlipState;
    }

    public void setFlipDuration(int duration) {
        flipDuration = duration;
    }

    public void flipTheView() {
        // With fewer than two children there is no back face, and a flip already running is not
        // restarted.
        if (getChildCount() < 2 || flipping) {
            return;
        }
        if (flipDuration <= 0) {
            toggleSide();
            return;
        }
        flipping = true;
        ObjectAnimator firstHalf = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, 90f);
        // Each half gets half the time by integer division: 400 gives 200 per half, and 401 also
        // gives 200.
        firstHalf.setDuration(flipDuration / 2);
        firstHalf.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs at 90 degrees, when the card is edge-on, so the faces swap while neither
                // can be seen.
                toggleSide();
                ObjectAnimator secondHalf = ObjectAnimator.ofFloat(Rotate3DFlipView.this, View.ROTATION_Y, -90f, 0f);
                secondHalf.setDuration(flipDuration / 2);
                secondHalf.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flipping = false;
                    }
                });
                secondHalf.start();
            }
        });
        firstHalf.start();
    }

    private void toggleSide() {
        currentFlipState = currentFlipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        // Rotation goes back to 0 so a zero-duration flip leaves the card flat; on the animated
        // path the second half then starts it at -90.
        setRotationY(0f);
        showFaces();
    }

    private void showFaces() {
        if (getChildCount() < 2) {
            return;
        }
        // INVISIBLE rather than GONE, so the hidden face still keeps its place in the frame.
        boolean front = currentFlipState == FlipState.FRONT_SIDE;
        getChildAt(0).setVisibility(front ? VISIBLE : INVISIBLE);
        getChildAt(1).setVisibility(front ? INVISIBLE : VISIBLE);
    }
}
