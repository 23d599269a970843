/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.a.a;
import com.github.mikephil.charting.c.e_2;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.h.g_2;
import com.github.mikephil.charting.h.i;
import com.github.mikephil.charting.h.j;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A chart view: it lays out its content area, lets the subclass draw the data, and on touch
 * highlights the nearest entry and draws the marker there. Zooming and dragging are not offered.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T data;
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    /**
     * The description and the legend are stored but never drawn here, where MPAndroidChart draws
     * both.
     */
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    protected final a animator = new a();
    protected final j port = new j();
    protected final g_2 trans = new g_2(port);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final e_2 valueFormat = new e_2();
    protected float yMin, yMax;
    protected Highlight highlight;
    private Entry highlighted;
    private MarkerView marker;
    private float maxHighlightDistance = 500;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean drawBorders;
    private boolean drawGridBackground;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        t();
    }

    /** Takes in changed data. */
    public void t() {
        if (data != null) data.calc();
        invalidate();
    }

    /** Grows the values in over the given milliseconds. */
    public void f(int millis) {
        animator.animateY(millis, this);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public a getAnimator() {
        return animator;
    }

    public j getViewPortHandler() {
        return port;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** In dp. */
    public float getMaxHighlightDistance() {
        return maxHighlightDistance;
    }

    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = distance;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /**
     * Ignored in this stub, which offers no zooming, unlike MPAndroidChart, where pinch zoom
     * scales both axes together.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBorders(boolean draw) {
        drawBorders = draw;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data the view stays blank, while MPAndroidChart draws its no-data text.
        if (data == null || data.isEmpty()) return;
        float dp = i.e(1);
        // The content area uses fixed insets: 36 dp on the left when left labels show (else 8), 12
        // dp at the top and right, and 20 dp at the bottom when x labels show (else 8).
        // MPAndroidChart measures these offsets from its labels and legend instead.
        port.r.set(axisLeft.isEnabled() && axisLeft.drawLabels ? 36 * dp : 8 * dp, 12 * dp, getWidth() - 12 * dp,
                getHeight() - (xAxis.isEnabled() && xAxis.drawLabels ? 20 * dp : 8 * dp));
        drawChart(canvas);
        if (marker != null && highlight != null) {
            marker.refreshContent(highlighted, highlight);
            marker.draw(canvas, highlight.drawX, highlight.drawY);
        }
    }

    protected abstract void drawChart(Canvas canvas);

    /** Where an entry is drawn, in pixels. */
    protected float[] position(int index, Entry e) {
        return new float[]{trans.x(e.getX()), trans.y(e.getY())};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        // Each touch down or move highlights the drawn point nearest in pixels, within the maximum
        // distance, across all sets; MPAndroidChart highlights on a tap, or on drag where that is
        // allowed.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float best = i.e(maxHighlightDistance);
            highlight = null;
            for (int s = 0; s < data.sets.size(); s++) {
                DataSet<? extends Entry> set = data.sets.get(s);
                for (int n = 0; n < set.H0(); n++) {
                    Entry e = set.q(n);
                    float[] p = position(n, e);
                    float d = (float) Math.hypot(p[0] - event.getX(), p[1] - event.getY());
                    if (d > best) continue;
                    best = d;
                    highlight = new Highlight(e.getX(), e.getY(), s);
                    highlight.drawX = p[0];
                    highlight.drawY = p[1];
                    highlighted = e;
                }
            }
            invalidate();
        }
        return true;
    }

    /** Sets the value ranges of a bar or line chart and draws its axes, labels and grid. */
    protected void drawAxes(Canvas canvas, float pad) {
        float xMin = data.xMin - xAxis.space - pad, xMax = data.xMax + xAxis.space + pad;
        if (xMax == xMin) xMax = xMin + 1;
        yMin = axisLeft.min != null ? axisLeft.min : Math.min(0, data.yMin);
        // Without set limits the y range always takes in 0 and gets 10% headroom above only, so
        // data from 0 to 50 gives 0 to 55; MPAndroidChart pads both ends by its space percentages.
        yMax = axisLeft.max != null ? axisLeft.max : data.yMax + (data.yMax - yMin) * 0.1f;
        if (yMax <= yMin) yMax = yMin + 1;
        trans.set(xMin, xMax, yMin, yMax);
        RectF r = port.r;
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(r, paint);
        }
        if (axisLeft.isEnabled()) {
            for (int n = 0; n < axisLeft.labelCount; n++) {
                // Labels fall at even steps from yMin to yMax, so 0 to 55 with 6 labels gives 0,
                // 11, 22, 33, 44, 55; MPAndroidChart rounds the step to a round number.
                float v = yMin + n * (yMax - yMin) / (axisLeft.labelCount - 1), y = trans.y(v);
                if (axisLeft.drawGridLines) line(canvas, r.left, y, r.right, y, axisLeft, true);
                if (axisLeft.drawLabels) text(canvas, axisLeft.formatter.a(v, axisLeft), r.left - i.e(4), y, Paint.Align.RIGHT, axisLeft.textColor);
            }
            if (axisLeft.drawAxisLine) line(canvas, r.left, r.top, r.left, r.bottom, axisLeft, false);
            if (axisLeft.drawZeroLine && yMin < 0 && yMax > 0) line(canvas, r.left, trans.y(0), r.right, trans.y(0), axisLeft, false);
        }
        if (xAxis.isEnabled() && !data.sets.isEmpty()) {
            DataSet<? extends Entry> set = data.sets.get(0);
            // Each entry of the first set gets its own x label and grid line, with no thinning by
            // label count or granularity.
            for (int n = 0; n < set.H0(); n++) {
                float v = set.q(n).getX(), x = trans.x(v);
                if (xAxis.drawGridLines) line(canvas, x, r.top, x, r.bottom, xAxis, true);
                if (xAxis.drawLabels) text(canvas, xAxis.formatter.a(v, xAxis), x, r.bottom + i.e(14), Paint.Align.CENTER, xAxis.textColor);
            }
            if (xAxis.drawAxisLine) line(canvas, r.left, r.bottom, r.right, r.bottom, xAxis, false);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF000000);
            canvas.drawRect(r, paint);
        }
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2, AxisBase axis, boolean grid) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(i.e(1));
        paint.setColor(axis.gridColor);
        paint.setPathEffect(grid ? axis.gridDash : null);
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }

    protected void text(Canvas canvas, String text, float x, float y, Paint.Align align, int color) {
        paint.setStyle(Paint.Style.FILL);
        // The text size is fixed at 9 dp, and no size set on an axis is used.
        paint.setTextSize(i.e(9));
        paint.setTextAlign(align);
        paint.setColor(color);
        canvas.drawText(text, x, y, paint);
    }
}
