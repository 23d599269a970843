/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.h.i;

/** Draws each set as a line (smoothed in HORIZONTAL_BEZIER mode), with fill, circles and values. */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        drawAxes(canvas, 0);
        RectF r = port.r;
        for (LineDataSet set : data.sets) {
            int n = set.H0();
            if (n == 0) continue;
            float[] p = new float[n * 2];
            for (int k = 0; k < n; k++) {
                Entry e = set.q(k);
                p[2 * k] = trans.x(e.getX());
                p[2 * k + 1] = trans.y(yMin + (e.getY() - yMin) * animator.d());
            }
            Path path = new Path();
            path.moveTo(p[0], p[1]);
            for (int k = 2; k < p.length; k += 2) {
                float mid = (p[k - 2] + p[k]) / 2;
                if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) path.cubicTo(mid, p[k - 1], mid, p[k + 1], p[k], p[k + 1]);
                else path.lineTo(p[k], p[k + 1]);
            }
            if (set.drawFilled) {
                Path fill = new Path(path);
                // The fill always closes at the bottom edge of the content, whereas the library
                // closes it at its fill formatter's line, which can be zero when values go below
                // it.
                fill.lineTo(p[p.length - 2], r.bottom);
                fill.lineTo(p[0], r.bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                if (set.fillDrawable != null) {
                    set.fillDrawable.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
                    set.fillDrawable.draw(canvas);
                } else {
                    // The fill colour is painted as given, while the library replaces its alpha
                    // with the set's fill alpha, 85 unless changed.
                    canvas.drawColor(set.fillColor);
                }
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.K());
            paint.setStrokeWidth(i.e(set.lineWidth));
            canvas.drawPath(path, paint);
            for (int k = 0; k < n; k++) {
                float x = p[2 * k], y = p[2 * k + 1];
                paint.setStyle(Paint.Style.FILL);
                if (set.drawCircles) {
                    paint.setColor(set.circleColor);
                    canvas.drawCircle(x, y, i.e(set.circleRadius), paint);
                    paint.setColor(Color.WHITE);
                    if (set.drawHole) canvas.drawCircle(x, y, i.e(set.holeRadius), paint);
                }
                if (set.drawValues) text(canvas, valueFormat.a(set.q(k).getY(), null), x, y - i.e(6), Paint.Align.CENTER, set.valueColor);
            }
        }
    }
}
