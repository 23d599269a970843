/*
 * Runs RxJava timers that report to a TickListener, and formats second counts as clock text. Every
 * start method stores its subscription in the one shared timerDisposable, so cancel() stops only
 * the subscription stored last. The countdown methods call cancel() before starting, so each one
 * stops whatever was stored. While countingDown stays true, countdowns emit ticks from time down
 * to 1 and then complete; the delayed runs emit a single tick of 0. Completion and error both end
 * in the listener's onComplete, so a listener can't tell them apart.
 */
package com.lanbetra.now.util;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.lanbetra.now.net.SchedulerTransformers;

import java.util.concurrent.TimeUnit;

public class CountdownHelper {

    private Disposable timerDisposable;

    /**
     * Formats a non-negative second count as MM:SS below one hour and as HH:MM:SS from one hour
     * up, padding each part to two digits; the nested branches only choose where a leading 0 goes.
     * For example, 7 gives "00:07" and 45 gives "00:45".
     */
    public static String formatSeconds(long mTime) {

        if (mTime < 10) {
            return "00:0" + mTime;
        } else if (mTime < 60) {
            return "00:" + mTime;
        } else if (mTime < 60 * 60) {

            // Here M is whole minutes and H is the leftover seconds: 754 gives M=12 and H=34 and
            // returns "12:34", while 125 returns "02:05".
            long M = mTime / 60;
            long H = mTime - M * 60;

            if (M < 10) {
                if (H < 10) {
                    return "0" + M + ":0" + H;
                } else {
                    return "0" + M + ":" + H;
                }
            } else {
                if (H < 10) {
                    return M + ":0" + H;
                } else {
                    return M + ":" + H;
                }
            }

        } else {

            // Splits off whole hours, keeps the remainder in seconds, then splits that into
            // minutes and seconds: 3725 gives H=1, last=125, M=2, s=5 and returns "01:02:05".
            long H = mTime / 3600;
            long last = mTime - 3600 * H;
            long M = last / 60;
            long s = last - 60 * M;

            if (H < 10) {
                if (M < 10) {
                    if (s < 10) {
                        return "0" + H + ":0" + M + ":0" + s;
                    } else {
                        return "0" + H + ":0" + M + ":" + s;
                    }
                } else {
                    if (s < 10) {
                        return "0" + H + ":" + M + ":0" + s;
                    } else {
                        return "0" + H + ":" + M + ":" + s;
                    }
                }
            } else {

                // Hours of 10 or more get no padding and can run past two digits, so 360000 gives
                // "100:00:00".
                if (M < 10) {
                    if (s < 10) {
                        return "" + H + ":0" + M + ":0" + s;
                    } else {
                        return "" + H + ":0" + M + ":" + s;
                    }
                } else {
                    if (s < 10) {
                        return "" + H + ":" + M + ":0" + s;
                    } else {
                        return "" + H + ":" + M + ":" + s;
                    }
                }

            }

        }

    }


    /**
     * Disposes the stored subscription only if it exists and is still live, so calling this before
     * any start, or twice, does nothing. A disposed timer sends no more ticks and no onComplete.
     */
    public void cancel() {

        if (timerDisposable!=null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * onTick receives each emitted value, which is the remaining count for countdowns and 0 for
     * delayed runs. onComplete runs when the stream ends, including when it ends with an error.
     */
    public interface TickListener {
        void onTick(long time);

        void onComplete();
    }

    /**
     * Fires once after delay milliseconds: Observable.timer emits 0, so the listener gets
     * onTick(0) and then onComplete. It does not cancel an earlier timer first, and thread
     * handling is left to SchedulerTransformers.ioToMain.
     */
    public void runDelayed(long delay, final TickListener listener) {

        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Overwrites the shared handle, so from here on cancel() stops this run
                        // and can no longer reach any timer stored before it.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                });

    }


    /**
     * Holds the last value handed to onTick by the countdowns, updated only when a listener is
     * present. The delay and unit variants seed it with time, and their map returns it when
     * countingDown is false.
     */
    private long lastValue;

    // Never cleared here; while true the mapped value counts down, otherwise lastValue is repeated
    private boolean countingDown = true;

    /**
     * Counts down once per second. interval emits 0, 1, 2, … starting at once, take(time) keeps
     * time of those values, and map turns each n into time - n. For time 3 the ticks are 3, 2, 1
     * at about 0 s, 1 s and 2 s, and onComplete follows right after the third tick rather than a
     * second later. A time of 0 skips the timer and completes at once.
     */
    public void startCountdown(final long time, final TickListener listener) {
        this.cancel();

        if (time == 0) {
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }

        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> time - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                            lastValue = aLong;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (listener != null) {
                            listener.onComplete();
                        }
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                        cancel();
                    }
                });
    }

    public void runDelayedOnMain(long delay, final TickListener listener) {

        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    // Keeps this subscription's own handle so it can be told apart from whatever
                    // timerDisposable holds later.
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (listener != null) {
                            listener.onComplete();
                        }
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                        // Cancels only while the stored handle is still this subscription. A timer
                        // that the listener started from onComplete has already replaced
                        // timerDisposable, so it keeps running.
                        if (timerDisposable == own) {
                            cancel();
                        }
                    }
                });

    }

    /**
     * Gives the same values as startCountdown, but the first tick comes after delay milliseconds
     * and later ticks follow every millisecond: for time 3 and delay 500, the ticks 3, 2, 1 arrive
     * at about 500, 501 and 502 ms.
     */
    public void startCountdownWithDelay(long delay, final long time, final TickListener listener) {
        this.cancel();

        if (time == 0) {
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }
        // Seeds the value the map returns when countingDown is false, so in that case every tick
        // would carry time.
        lastValue = time;
        Observable.interval(delay, 1, TimeUnit.MILLISECONDS)
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        if (countingDown) {
                            return time - aLong;
                        } else {
                            return lastValue;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                            lastValue = aLong;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (listener != null) {
                            listener.onComplete();
                        }
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                        cancel();
                    }
                });
    }

    /**
     * Counts down from time with one tick per unit of tu, the first at once. With TimeUnit.SECONDS
     * this matches startCountdown; with MILLISECONDS the ticks come every millisecond. A time of 0
     * completes at once without ticks.
     */
    public void startCountdownWithUnit(final long time, TimeUnit tu, final TickListener listener) {
        this.cancel();

        if (time == 0) {
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }
        lastValue = time;
        Observable.interval(0, 1, tu)
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        if (countingDown) {
                            return time - aLong;
                        } else {
                            return lastValue;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                            lastValue = aLong;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (listener != null) {
                            listener.onComplete();
                        }
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.onComplete();
                        }
                        cancel();
                    }
                });
    }
}
