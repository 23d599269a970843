/*
 * One animation step: lowers target.position by 0.15 × (1.1 − interpolation of the remaining
 * fraction of duration), then asks the view to redraw.
 */
package com.lanbetra.now.view;

class AnimationFrameTask implements Runnable {
    final AnimatedNumberView target;


    AnimationFrameTask(AnimatedNumberView target) {
        this.target = target;
    }

    @Override
    public void run() {
        float ratio = (float) (1.0D - (1.0D * (target.currentTime - target.startTime)) / target.duration);
        target.position = (float) (target.position - 0.15000000596046448D * (0.1D + (1.0F - target.interpolator.getInterpolation(ratio))));
        target.invalidate();
    }
}
