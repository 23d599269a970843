/*
 * Passes a start and end number to AnimatedNumberView and sets its duration to their difference:
 * 10 to 25 gives 15.
 */
package com.lanbetra.now.view;

class NumberAnimationTask implements Runnable {
    final int fromNumber;
    final int toNumber;
    final AnimatedNumberView target;

    NumberAnimationTask(AnimatedNumberView target, int fromNumber, int toNumber) {
        this.target = target;
        this.fromNumber = fromNumber;
        this.toNumber = toNumber;
    }

    @Override
    public void run() {
        target.setFromNumber(fromNumber);
        target.setTargetNumber(toNumber);
        target.duration = toNumber - fromNumber;
    }
}
