/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.h.i;

/** Draws a web of spokes and rings and each set as a polygon on it, entry n on spoke n. */
public class RadarChart extends Chart<RadarData> {
    /**
     * Both web colours start as light grey here, whereas the library's defaults are a darker grey
     * drawn at partial alpha.
     */
    private int webColor = 0xFFCCCCCC;
    private int webColorInner = 0xFFCCCCCC;
    private int count;
    private float cx, cy, radius;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public YAxis getYAxis() {
        return axisLeft;
    }

    @Override
    protected float[] position(int index, Entry e) {
        double angle = Math.toRadians(-90 + 360.0 * index / count);
        float d = (e.getY() - yMin) / (yMax - yMin) * radius;
        return new float[]{cx + d * (float) Math.cos(angle), cy + d * (float) Math.sin(angle)};
    }

    private Path polygon(RadarDataSet set, float value, float phase) {
        Path path = new Path();
        for (int k = 0; k < count; k++) {
            float v = set == null ? value : yMin + (set.q(k).getY() - yMin) * phase;
            float[] p = position(k, new Entry(0, v));
            if (k == 0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
        }
        path.close();
        return path;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        count = 0;
        for (RadarDataSet set : data.sets) count = Math.max(count, set.H0());
        cx = getWidth() / 2f;
        cy = getHeight() / 2f;
        radius = Math.min(cx, cy) * 0.8f;
        yMin = axisLeft.min != null ? axisLeft.min : Math.min(0, data.yMin);
        yMax = axisLeft.max != null ? axisLeft.max : data.yMax;
        if (yMax <= yMin) yMax = yMin + 1;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(i.e(1));
        paint.setColor(webColor);
        for (int k = 0; k < count; k++) {
            float[] p = position(k, new Entry(0, yMax));
            canvas.drawLine(cx, cy, p[0], p[1], paint);
        }
        for (int ring = 1; ring < axisLeft.labelCount; ring++) {
            float v = yMin + ring * (yMax - yMin) / (axisLeft.labelCount - 1);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(webColorInner);
            canvas.drawPath(polygon(null, v, 1), paint);
            if (axisLeft.drawLabels) text(canvas, axisLeft.formatter.a(v, axisLeft), cx, position(0, new Entry(0, v))[1], Paint.Align.LEFT, axisLeft.textColor);
        }
        for (RadarDataSet set : data.sets) {
            if (set.H0() < count) continue;
            Path path = polygon(set, 0, animator.d());
            if (set.drawFilled) {
                paint.setStyle(Paint.Style.FILL);
                // The fill is painted at the colour's own alpha, while the library applies the
                // set's fill alpha, 85 by default.
                paint.setColor(set.fillColor);
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.K());
            canvas.drawPath(path, paint);
            for (int k = 0; set.drawValues && k < count; k++) {
                float[] p = position(k, set.q(k));
                text(canvas, valueFormat.a(set.q(k).getY(), null), p[0], p[1] - i.e(4), Paint.Align.CENTER, set.valueColor);
            }
        }
    }
}
