/*
 * Draws bar chart bars with rounded top corners by overriding two drawing methods of the chart
 * library's bar renderer. d, for highlighted entries, and j, for each bar of a data set, both work
 * out a bar rectangle and pass it to createRoundedPath, which returns a closed outline to fill or
 * stroke. The radius comes from the cornerRadius field, which stays 0 until setCornerRadius is
 * called, so corners are square by default.
 */
package com.lanbetra.now.activity.monitor.report;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.d.d_2;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.g.b;
import com.github.mikephil.charting.h.g_2;
import com.github.mikephil.charting.h.i;
import com.github.mikephil.charting.h.j;

public class RoundedBarChartRenderer extends b {
    private final RectF barBounds = new RectF();

    private int cornerRadius;

    public RoundedBarChartRenderer(com.github.mikephil.charting.e.a.a chart, com.github.mikephil.charting.a.a animator, j viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Radii are clamped to between 0 and half the width or height. For a 20 by 50 rectangle with
     * radius 16, radiusX becomes 10 and radiusY stays 16.
     */
    private Path createRoundedPath(RectF rectF, float x, float y, boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        float top = rectF.top;
        float left = rectF.left;
        float right = rectF.right;
        float bottom = rectF.bottom;
        Path path = new Path();
        // Negative radii become 0, which gives a plain rectangle because each curve then has zero
        // length.
        float radiusX = Math.max(x, 0.0f);
        float radiusY = Math.max(y, 0.0f);
        float width = right - left;
        float height = bottom - top;
        float halfWidth = width / 2.0f;
        if (radiusX > halfWidth) {
            radiusX = halfWidth;
        }
        float halfHeight = height / 2.0f;
        if (radiusY > halfHeight) {
            radiusY = halfHeight;
        }
        // Lengths of the flat parts between corners; in the 20 by 50 example they are 20 - 20 = 0
        // and 50 - 32 = 18.
        float straightWidth = width - (2.0f * radiusX);
        float straightHeight = height - (2.0f * radiusY);
        // The outline starts on the right edge, radiusY below the top, and runs counterclockwise
        // on screen: top edge, left side, bottom edge, then back up the right side.
        path.moveTo(right, top + radiusY);
        if (topRight) {
            // The control point sits on the corner itself, so the curve bends toward it; the
            // square branch reaches the same end point through the corner, so the following
            // segments are the same either way.
            path.rQuadTo(0.0f, -radiusY, -radiusX, -radiusY);
        } else {
            path.rLineTo(0.0f, -radiusY);
            path.rLineTo(-radiusX, 0.0f);
        }
        path.rLineTo(-straightWidth, 0.0f);
        if (topLeft) {
            path.rQuadTo(-radiusX, 0.0f, -radiusX, radiusY);
        } else {
            path.rLineTo(-radiusX, 0.0f);
            path.rLineTo(0.0f, radiusY);
        }
        path.rLineTo(0.0f, straightHeight);
        if (bottomLeft) {
            path.rQuadTo(0.0f, radiusY, radiusX, radiusY);
        } else {
            path.rLineTo(0.0f, radiusY);
            path.rLineTo(radiusX, 0.0f);
        }
        path.rLineTo(straightWidth, 0.0f);
        if (bottomRight) {
            path.rQuadTo(radiusX, 0.0f, radiusX, -radiusY);
        } else {
            path.rLineTo(radiusX, 0.0f);
            path.rLineTo(0.0f, -radiusY);
        }
        path.rLineTo(0.0f, -straightHeight);
        path.close();
        return path;
    }

    @Override
    public void d(Canvas c, d_2[] indices) {

        com.github.mikephil.charting.data.a barData = g.getBarData();

        for (d_2 high : indices) {

            com.github.mikephil.charting.e.b.a set = barData.e(high.d());

            if (set == null || !set.K0())
                continue;

            BarEntry e = set.Y(high.h(), high.j());

            if (!h(e, set))
                continue;

            g_2 trans = g.a(set.I());

            d.setColor(set.F0());
            d.setAlpha(set.y0());

            // Treated as a stacked bar only when g() of the highlight is non-negative and e.k()
            // holds; otherwise the bar spans from e.c() to 0.
            boolean isStack = high.g() >= 0 && e.k();

            float top;
            float bottom = 0.0f;
            if (isStack) {
                // With g.c() true the whole stack from e.h() to -e.g() is used; otherwise only the
                // range at index g() of e.i().
                if (g.c()) {
                    top = e.h();
                    bottom = -e.g();
                } else {

                    com.github.mikephil.charting.d.j[] ranges = e.i();
                    com.github.mikephil.charting.d.j range = ranges[high.g()];

                    top = range.a;
                    bottom = range.b;
                }
            } else {
                top = e.c();
            }

            // Half of t() is passed, matching j, where t() is the full width laid out around each
            // x.
            l(e.f(), top, bottom, barData.t() / 2f, trans);

            m(high, this.h);
            RectF bounds = new RectF(h.left, h.top, h.right, h.bottom);
            // only the top corners are rounded
            Path path = createRoundedPath(bounds, cornerRadius, cornerRadius, true, true, false, false);
            c.drawPath(path, d);
        }
    }

    @Override
    protected void j(Canvas canvas, com.github.mikephil.charting.e.b.a dataSet, int index) {

        g_2 trans = g.a(dataSet.I());

        k.setColor(dataSet.g());
        k.setStrokeWidth(i.e(dataSet.b0()));

        j.setColor(dataSet.q0());

        // b0() both sets the stroke width of k above and decides whether a border is drawn at all.
        final boolean drawBorder = dataSet.b0() > 0f;

        final float phaseX = b_3.c();
        final float phaseY = b_3.d();

        // Background bars use drawRoundRect, so all four corners are rounded, unlike data bars,
        // which round only the top; they span a_4.j() to a_4.f() vertically.
        if (g.e()) {

            j.setColor(dataSet.q0());

            final float barWidth = g.getBarData().t();

            // The number of bars drawn grows with phaseX: with 10 entries and phaseX 0.35,
            // ceil(3.5) gives 4 bars, and min keeps the count at most H0().
            double count = Math.min(Math.ceil((double) (dataSet.H0() * phaseX)), dataSet.H0());

            for (int i = 0; i < count; i++) {

                final float x = dataSet.q(i).f();

                barBounds.left = x - barWidth / 2f;
                barBounds.right = x + barWidth / 2f;

                trans.p(barBounds);

                // A bar whose right edge fails z is skipped, while one whose left edge fails A
                // ends the loop, so no later bar is drawn.
                if (!a_4.z(barBounds.right))
                    continue;

                if (!a_4.A(barBounds.left))
                    break;

                barBounds.top = a_4.j();
                barBounds.bottom = a_4.f();

                canvas.drawRoundRect(barBounds, cornerRadius, cornerRadius, j);
            }
        }

        // need to draw rectangles
        com.github.mikephil.charting.b.b buffer = i_3[index];
        buffer.b(phaseX, phaseY);
        buffer.g(index);
        buffer.h(g.d(dataSet.I()));
        buffer.f(g.getBarData().t());
        buffer.e(dataSet);

        trans.k(buffer.b);

        boolean singleColor = dataSet.y().size() == 1;

        if (singleColor) {
            c.setColor(dataSet.K());
        }

        // buffer.b holds four floats per bar, read as left, top, right and bottom, so j / 4 is the
        // bar's position; j = 8 is the third bar and takes color n0(2).
        for (int j = 0; j < buffer.c(); j += 4) {

            // draw the bar, one by one
            if (!a_4.z(buffer.b[j + 2])) {
                continue;
            }

            if (!a_4.A(buffer.b[j]))
                break;

            // Set the color for the currently drawn value.
            if (!singleColor) {
                c.setColor(dataSet.n0(j / 4));
            }

            RectF rect = new RectF(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer.b[j + 3]);
            Path path = createRoundedPath(rect, cornerRadius, cornerRadius, true, true, false, false);
            canvas.drawPath(path, c);

            // The same outline is stroked with k after the fill, so the border lies over the bar.
            if (drawBorder) {
                RectF shadowRect = new RectF(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2], buffer.b[j + 3]);
                Path shadowPath = createRoundedPath(shadowRect, cornerRadius, cornerRadius, true, true, false, false);
                canvas.drawPath(shadowPath, k);
            }
        }
    }

    /**
     * Read on every draw, so a new value shows at the next redraw.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
