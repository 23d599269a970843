/*
 * Animates a voice level display in one of two modes picked by a styled attribute. Mode 1 scrolls
 * a stream of bars sideways, and any other mode draws a baseline under ten overlapping sine waves.
 * A worker thread posts a redraw every 30ms for bars or 90ms for waves, but only while the
 * lifecycle is resumed and start has been called. Each draw advances the wave phase or the bar
 * offset and moves volume toward the target set by setVolume: it rises while a change is pending,
 * otherwise it decays to a floor of 10.
 */
package com.lanbetra.now.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lanbetra.now.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VoiceLineView extends View implements Runnable, LifecycleObserver {

    private int lineColor = 0xFF000000;
    private int waveColor = 0xFF000000;
    private float lineWidth = 4f;
    private float maxVolume = 100;
    private int sensitivity = 4;
    private float phase = 0;
    /**
     * Read by the worker thread and written from the UI thread; setting it false ends the loop in
     * run.
     */
    private volatile boolean running = true;
    /**
     * Starts false, so no redraws are posted until an ON_RESUME event arrives from a lifecycle
     * this observer is registered with.
     */
    private boolean resumed = false;
    private Paint baselinePaint;
    private Paint wavePaint;
    private List<Rect> dataList;
    private boolean animating = false;


    public VoiceLineView(Context context) {
        super(context);
        initAttributes(context, null);
    }


    private float volume = 10;

    private boolean needChange = false;
    private float waveAmplitude = 1;

    private float needVolume = 1;

    /**
     * Horizontal scroll position of the bars in pixels, advanced by 6 per bar frame. drawWaves
     * declares a local of the same name that shadows it.
     */
    private long offset = 5;

    private float startGap = 5;

    private float item_width = 5;

    private float item_height = 4;

    private void drawBaseline(Canvas canvas) {
        if (baselinePaint == null) {
            baselinePaint = new Paint();
            baselinePaint.setColor(lineColor);
            baselinePaint.setAntiAlias(true);
        }
        canvas.save();
        canvas.drawRect(0, getHeight() / 2 - lineWidth / 2, getWidth(), getHeight() / 2 + lineWidth / 2, baselinePaint);
        canvas.restore();
    }

    private int mode = 0;

    private void drawWaves(Canvas canvas) {
        updateWaveVolume();

        if (wavePaint == null) {
            wavePaint = new Paint();
            wavePaint.setColor(waveColor);
            wavePaint.setAntiAlias(true);
            wavePaint.setStyle(Paint.Style.STROKE);
            wavePaint.setStrokeWidth(1f);
        }
        //x为当前点的x坐标，y为波形线的基准线
        float x;
        canvas.save();

        int y = getHeight() / 2;

        for (int i = 0; i < wavePaths.size(); i++) {
            this.wavePaths.get(i).reset();
            this.wavePaths.get(i).moveTo(0, getHeight() / 2);
        }

        for (x = getWidth() - 1; x >= 0; x -= 1) {
            //振幅随x变化，两端为0
            waveAmplitude = volume * 4f * x / getWidth() - volume * 4f * x * x / getWidth() / getWidth();

            //图像上第i个点y方向上的偏移
            double offset;

            //画多条线
            for (int i = 1; i <= wavePaths.size(); i++) {
                double faiOffset = Math.pow(1.22, i);
                offset = waveAmplitude * Math.sin((x - faiOffset) * Math.PI / 180 - phase);
                // With n paths, a point's y is y + (2i - 15) * offset / n. For n 10, path 1 sits
                // at -1.3 offset and path 10 at +0.5 offset, so the waves differ in height and
                // some are inverted; each is also shifted by 1.22^i degrees.
                Path path = wavePaths.get(i - 1);
                //波线上的点的y
                path.lineTo(x, (float) (i * 2 * offset / wavePaths.size() - offset * 15.0 / wavePaths.size() + y));
            }
        }

        //画path
        for (int i = 0; i < wavePaths.size(); i++) {
            if (i == wavePaths.size() - 1) {
                wavePaint.setAlpha(255);
            } else {
                // With ten paths, path 0 gets alpha 0 and is skipped below, path 5 gets 65, and
                // only the last path is drawn opaque.
                wavePaint.setAlpha(i * 130 / wavePaths.size());
            }
            if (wavePaint.getAlpha() > 0) {
                canvas.drawPath(wavePaths.get(i), wavePaint);
            }
        }
        canvas.restore();
    }

    private List<Path> wavePaths = null;

    /**
     * 画Bars
     */
    private void drawBars(Canvas canvas) {
        if (wavePaint == null) {
            wavePaint = new Paint();
            wavePaint.setColor(waveColor);
            wavePaint.setAntiAlias(true);
            wavePaint.setStyle(Paint.Style.FILL);
            wavePaint.setStrokeWidth(2f);
        }

        if (dataList == null) {
            dataList = new LinkedList<>();
        }

        // Because offset grows by 6 per frame, offset % gap drops below 6 on about one frame per
        // gap, adding one bar; the starting offset of 5 adds a bar on the first frame.
        int gap = (int) (startGap + item_width);
        //达到下次添加点的offset值
        if (offset % gap < 6) {
            Rect r = new Rect();
            // Placed at -offset so that after translate(offset) it lands just left of the view,
            // then moves right 6px per frame. With gap 30, item_width 25 and offset 35 it spans
            // -65 to -40, drawn at -30 to -5.
            int left = (int) (-item_width - 10 - offset + (offset % gap));
            // Bars grow by volume/2 above and below the base height, except at the resting volume
            // of exactly 10.
            int top = (int) (getHeight() / 2 - item_height / 2 - (volume == 10 ? 0 : volume / 2));
            int right = (int) (-10 - offset + (offset % gap));
            int bottom = (int) (getHeight() / 2 + item_height / 2 + (volume == 10 ? 0 : volume / 2));
            r.set(left, top, right, bottom);
            // Once the list holds more than the bars that fit across plus two, the oldest bar is
            // dropped before each add.
            if (dataList.size() > (getWidth() / (startGap + item_width) + 2)) {
                dataList.remove(0);
            }
            dataList.add(r);
        }
        canvas.translate(offset, 0);

        for (int i = dataList.size() - 1; i >= 0; i--) {
            canvas.drawRect(dataList.get(i), wavePaint);
        }
        updateBarVolume();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.voiceView);
        // Attributes are read by index from the voiceView styleable. Wave paths are built only for
        // the non-bar mode, which is the only mode that draws them.
        mode = array.getInt(7, 0);
        waveColor = array.getColor(8, 0xFF000000);
        maxVolume = array.getFloat(0, 100);
        sensitivity = array.getInt(6, 4);
        if (mode == 1) {
            item_width = array.getDimension(5, 25);
            startGap = array.getDimension(4, 5);
            item_height = array.getDimension(3, 4);
        } else {
            lineColor = array.getColor(1, 0xFF000000);
            lineWidth = array.getDimension(2, 4);
            wavePaths = new ArrayList<Path>();
            for (int i = 0; i < 10; i++) {
                wavePaths.add(new Path());
            }
        }
        array.recycle();
        thread = new Thread(this);
    }

    private void updateWaveVolume() {
        phase += 1;

        // Rises while a setVolume change is pending and volume is below target. The first frame at
        // or above target clears needChange, and decay begins.
        if (volume < needVolume && needChange) {
            // getHeight() / 30 is integer division. At height 300 the step is 10, so a volume of
            // 40 decays 40, 30, 20, 10 and then stays at 10.
            volume += getHeight() / 30;
        } else {
            needChange = false;
            if (volume <= 10) {
                volume = 10;
            } else if (volume < getHeight() / 30) {
                volume -= getHeight() / 60;
            } else {
                volume -= getHeight() / 30;
            }
        }
    }

    private void updateBarVolume() {
        offset += 6;

        if (volume < needVolume && needChange) {
            volume += getHeight() / 30;
        } else {
            needChange = false;
            if (volume <= 10) {
                volume = 10;
            } else if (volume < getHeight() / 30) {
                volume -= getHeight() / 60;
            } else {
                volume -= getHeight() / 30;
            }
        }
    }


    private Thread thread;

    public void start() {
        animating =true;
        try {
            // A Thread can be started only once, so a new one is created after the old one has ended.
            if (thread != null) {
                // Setting running before the alive check lets a thread that is still sleeping
                // after a detach keep looping instead of exiting.
                running = true;
                if (thread.isAlive()) {
                    return;
                }
                if (thread.getState() == Thread.State.TERMINATED) {
                    thread = new Thread(this);
                }
                thread.start();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        // Only stops posting redraws; the worker keeps looping and sleeping until running turns
        // false.
        animating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        super.onDetachedFromWindow();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (mode == 1) {
            drawBars(canvas);
        } else {
            drawBaseline(canvas);
            drawWaves(canvas);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        resumed = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumed = true;
    }


    @Override
    public void run() {
        while (running) {
            if (mode == 1) {
                if (resumed && animating) {
                    postInvalidate();
                }
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                if (resumed && animating) {
                    postInvalidate();
                }
                try {
                    Thread.sleep(90);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public void setVolume(int volume) {
        // Ignores levels at or below maxVolume * sensitivity / 25, which is 16 with the defaults.
        // Above that, the target is a share of half the height: height 300 and volume 50 give 300
        // * 50 / 2 / 100 = 75.
        if (volume > maxVolume * sensitivity / 25) {
            needChange = true;
            needVolume = getHeight() * volume / 2 / maxVolume;
        }
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
}
