/*
 * Wraps RxJava observables into one-shot, repeating and countdown timers that report each tick,
 * and the end, to an RxAction. Every subscription stores its Disposable in mDisposable from
 * onSubscribe, so cancel reaches only the timer started most recently. The countdown methods also
 * share lastTime and the isTimer flag: clearing isTimer keeps the ticks coming but freezes the
 * reported value. Errors are reported through onComplete, so an RxAction cannot tell a failure
 * from a normal end. Static helpers format second counts as clock text or as Chinese unit strings.
 */
package com.lanbetra.now.util;

import com.lanbetra.now.net.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Holds a single Disposable, so starting a timer overwrites the handle of any running one.
 * timerCount, timerDown, justTimerDown and interval cancel first; timer does not.
 */
public class RxTimer {

    private Disposable mDisposable;
    /**
     * When true, the timerDown countdowns report the real remaining value. When false, they repeat
     * lastTime, so a display looks paused while the ticks, and the point where the countdown ends,
     * keep going.
     */
    private boolean    isTimer = true;

    public boolean isTimer() {
        return isTimer;
    }

    public void setTimer(boolean timer) {
        isTimer = timer;
    }

    public void timer(long milliseconds, final RxAction rxAction) {
        // Emits a single 0 after the delay and then completes, so action(0) is followed at once by
        // onComplete.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the handle so that cancel can stop this timer before it fires.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }

                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }

                        cancel();
                    }
                });
    }

    public void interval(long i, final RxAction rxAction){
        cancel();
        // Emits 0, 1, 2 and so on, with the first tick one period after subscribing. It never
        // completes by itself, so only cancel, or a timer start that calls cancel, stops it. Its
        // threads depend on RxSchedulers.compose, not on the explicit schedulers used elsewhere
        // here.
        Observable.interval(i, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.<Long>compose())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                    }
                });
    }

    public void timerCount(long count, long delay, long period, TimeUnit unit, final RxAction rxAction) {
        cancel();
        // A zero count reports completion at once without scheduling anything. A negative count
        // reaches intervalRange, which rejects it with an IllegalArgumentException.
        if (count == 0) {
            if (rxAction != null) {
                rxAction.onComplete();
            }
            return;
        }
        // Emits 0 to count - 1, the first after delay and the rest every period. For example,
        // count 3 with delay 0 and period 1 second ticks at 0, 1 and 2 seconds.
        Observable.intervalRange(0, count, delay, period, unit)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        // intervalRange yields 0..count-1, so count 3 emits 3, 2, 1.
                        return count - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                        // Completion arrives right after the last value, 1, not one period later.
                        cancel();
                    }
                });
    }

    /**
     * Holds the last value given to the RxAction during a countdown, or the start value before the
     * first tick. The countdown maps return it while isTimer is false.
     */
    private long lastTime;

    public void timerDown(long time, final RxAction rxAction) {
        cancel();
        // Only zero is handled here. A negative time reaches take, which rejects negative counts
        // with an IllegalArgumentException.
        if (time == 0) {
            if (rxAction != null) {
                rxAction.onComplete();
            }
            return;
        }
        // Seeds lastTime so that pausing before the first tick shows the full time.
        lastTime = time;
        // The first tick is immediate and later ones follow every second. take(time) stops after
        // time ticks, and the map turns them into time down to 1. For example, time 3 reports 3,
        // 2, 1 at 0, 1 and 2 seconds and completes right after 1. While isTimer is false each tick
        // still counts toward take, so a paused countdown still ends on schedule with its frozen
        // value.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return isTimer ? time - aLong : lastTime;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                            // Updated only when rxAction is non-null; with a null action, lastTime
                            // keeps its start value.
                            lastTime = number;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                        cancel();
                    }
                });
    }

    public void timerDown(long delay,final long time, final RxAction rxAction) {
        cancel();
        if (time == 0) {
            if (rxAction != null) {
                rxAction.onComplete();
            }
            return;
        }
        lastTime = time;
        // Counts down like the seconds version, but the period is fixed at 1 millisecond and delay
        // is in milliseconds. So time 500 reports 500 down to 1 over about half a second once
        // delay has passed.
        Observable.interval(delay, 1, TimeUnit.MILLISECONDS)
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return isTimer ? time - aLong : lastTime;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                            lastTime = number;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                        cancel();
                    }
                });
    }


    public void timerDown(long time, TimeUnit timeUnit, final RxAction rxAction) {
        cancel();
        if (time == 0) {
            if (rxAction != null) {
                rxAction.onComplete();
            }
            return;
        }
        lastTime = time;
        // The period is one unit of timeUnit and the first tick is immediate. time counts ticks,
        // not a length of time, so time 5 with MINUTES reports 5 down to 1 over about four
        // minutes.
        Observable.interval(0, 1, timeUnit)
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return isTimer ? time - aLong : lastTime;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                            lastTime = number;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                        cancel();
                    }
                });
    }

    /**
     * 只有 删减，没有计时的补丁
     * @param time
     * @param rxAction
     */
    public void justTimerDown(long time, final RxAction rxAction) {
        cancel();
        if (time == 0) {
            if (rxAction != null) {
                rxAction.onComplete();
            }
            return;
        }
        // Unlike timerDown, the map here ignores isTimer, so this countdown always reports time
        // minus the tick index. It still writes lastTime, which the next timerDown overwrites when
        // it starts.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> time - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                            lastTime = number;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        if (rxAction != null) {
                            rxAction.onComplete();
                        }
                        cancel();
                    }
                });
    }

    /**
     * Disposes only the most recently stored handle. Calling it when nothing is running, or twice
     * in a row, does nothing further. Each stream's onComplete, and most onError handlers, also
     * call it.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

    }

    /**
     * 将秒转换为 00:00:00 格式
     */
    public static String getTime(long time) {

        //秒数小于10
        if (time < 10) {
            // Below one minute the output is 00:ss: 7 gives 00:07 and 42 gives 00:42. An hour
            // field appears only from 3600.
            return "00:0" + time;
        } else if (time < 60) {
            // 不足一分钟
            return "00:" + time;
        } else if (time < 3600) {

            // Below an hour, 75 splits into s = 15 and 1 minute, giving 01:15.
            long s = time % 60;
            time = (time - s) / 60;

            if (time < 10) {
                if (s < 10) {
                    return "0" + time + ":0" + s;
                } else {
                    return "0" + time + ":" + s;
                }
            } else {
                if (s < 10) {
                    return "" + time + ":0" + s;
                } else {
                    return "" + time + ":" + s;
                }
            }
        } else {
            // From one hour up, 3725 gives s = 5, h = 1 and minutes (3725 - 3600 - 5) / 60 = 2, so
            // 01:02:05. Hours past 99 print with all their digits and are not folded into days.
            long s = time % 60;
            long h = time / 3600;
            time = (time - h * 3600 - s) / 60;
            if (h < 10) {
                if (time < 10) {
                    if (s < 10) {
                        return "0" + h + ":0" + time + ":0" + s;
                    } else {
                        return "0" + h + ":0" + time + ":" + s;
                    }
                } else {
                    if (s < 10) {
                        return "0" + h + ":" + time + ":0" + s;
                    } else {
                        return "0" + h + ":" + time + ":" + s;
                    }
                }
            } else {
                if (time < 10) {
                    if (s < 10) {
                        return "" + h + ":0" + time + ":0" + s;
                    } else {
                        return "" + h + ":0" + time + ":" + s;
                    }
                } else {
                    if (s < 10) {
                        return "" + h + ":" + time + ":0" + s;
                    } else {
                        return "" + h + ":" + time + ":" + s;
                    }
                }
            }
        }
    }

    public static String getTimerSeconds(long seconds){
        // Rounds up by adding one after integer division, and anything under a minute shows as one
        // minute. So 59 gives 1分钟, 60 gives 2分钟, 3599 gives 60分钟, 3600 gives 2小时 and 86400 gives
        // 2天.
        if (seconds < 60){
            return "1分钟";
        }else if (seconds < 60*60){
            seconds = seconds / 60 + 1;
            return (seconds ) + "分钟";
        }else if (seconds < 24 * 60 *60){
            seconds = seconds / (60 * 60) + 1;
            return (seconds ) + "小时";
        }else{
            seconds = seconds / (24 * 60 * 60) + 1;
            return (seconds ) + "天";
        }
    }

    public static String getTimerMinutes(long seconds){
        // These thresholds treat the argument as minutes. Below 60 it prints as minutes, and below
        // 1440 as whole hours rounded down (90 gives 1小时). Anything larger prints as whole days
        // (2880 gives 2天).
        if (seconds < 60){
            return (seconds ) + "分钟";
        }else if (seconds < 60*24){
            seconds = seconds / 60;
            return (seconds ) + "小时";
        }else{
            seconds = seconds / (60 * 24);
            return (seconds ) + "天";
        }
    }

    /**
     * 剩余多久
     * @param allSecond
     * @return
     */
    public static String formatDateTime(long allSecond){
        // Splits a second count into days, hours, minutes and seconds and drops only the leading
        // zero units. So 90061 gives 1天1小时1分钟1秒, 3605 gives 1小时0分钟5秒 and 0 gives 0秒.
        long day = allSecond / (24 * 60 * 60 );
        long hour = (allSecond % (24 * 60 * 60)) / (60 * 60);
        long minute = (allSecond % (60 * 60)) / 60;
        long second = allSecond % 60;
        if (day > 0){
            return day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
        }else if (hour > 0){
            return hour + "小时" + minute + "分钟" + second + "秒";
        }else if (minute > 0){
            return minute + "分钟" + second + "秒";
        }else {
            return second + "秒";
        }
    }

    /**
     * Receives each tick value through action and the end through onComplete. Every null check
     * here allows a null RxAction, which simply lets the timer run without reporting.
     */
    public interface RxAction {
        void action(long number);

        void onComplete();
    }
}
