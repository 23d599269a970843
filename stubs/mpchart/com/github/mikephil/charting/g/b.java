/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.g;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.d.d_2;
import com.github.mikephil.charting.h.g_2;

/** Draws a bar chart's bars, values and highlights. */
public class b {
    protected final com.github.mikephil.charting.h.j a_4;
    protected final com.github.mikephil.charting.a.a b_3;
    protected final com.github.mikephil.charting.e.a.a g;
    protected final Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF h = new RectF();
    protected com.github.mikephil.charting.b.b[] i_3;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final com.github.mikephil.charting.c.e_2 format = new com.github.mikephil.charting.c.e_2();

    public b(com.github.mikephil.charting.e.a.a chart, com.github.mikephil.charting.a.a animator, com.github.mikephil.charting.h.j port) {
        g = chart;
        b_3 = animator;
        a_4 = port;
        k.setStyle(Paint.Style.STROKE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(com.github.mikephil.charting.h.i.e(9));
    }

    /**
     * Bar shadows are never drawn here, whatever the chart reports; the library renderer draws
     * them first when they are switched on.
     */
    public void drawData(Canvas canvas) {
        BarData data = g.getBarData();
        i_3 = new com.github.mikephil.charting.b.b[data.sets.size()];
        for (int n = 0; n < i_3.length; n++) {
            com.github.mikephil.charting.e.b.a set = data.sets.get(n);
            i_3[n] = new com.github.mikephil.charting.b.b(set.H0() * 4);
            j(canvas, set, n);
            if (!set.drawValues) continue;
            text.setColor(set.valueColor);
            g_2 trans = g.a(set.I());
            for (int e = 0; e < set.H0(); e++) {
                BarEntry entry = set.q(e);
                // Values always sit above the bar's end, even for negative bars, where the library
                // puts the value below the bar instead.
                canvas.drawText(format.a(entry.getY(), null),
                        trans.x(entry.getX()), trans.y(entry.getY() * b_3.d()) - text.descent() * 2, text);
            }
        }
    }

    protected void j(Canvas canvas, com.github.mikephil.charting.e.b.a set, int index) {
        g_2 trans = g.a(set.I());
        com.github.mikephil.charting.b.b buffer = i_3[index];
        buffer.b(b_3.c(), b_3.d());
        buffer.h(g.d(set.I()));
        buffer.f(g.getBarData().t());
        buffer.e(set);
        trans.k(buffer.b);
        k.setColor(set.g());
        k.setStrokeWidth(com.github.mikephil.charting.h.i.e(set.b0()));
        for (int n = 0; n < buffer.c(); n += 4) {
            c.setColor(set.n0(n / 4));
            canvas.drawRect(buffer.b[n], buffer.b[n + 1], buffer.b[n + 2], buffer.b[n + 3], c);
            if (set.b0() > 0) canvas.drawRect(buffer.b[n], buffer.b[n + 1], buffer.b[n + 2], buffer.b[n + 3], k);
        }
    }

    public void d(Canvas canvas, d_2[] highlights) {
        for (d_2 high : highlights) {
            com.github.mikephil.charting.e.b.a set = g.getBarData().e(high.d());
            if (set == null || !set.K0()) continue;
            BarEntry e = set.Y(high.h(), high.j());
            if (e == null || !h(e, set)) continue;
            d.setColor(set.F0());
            d.setAlpha(set.y0());
            l(e.getX(), e.getY(), 0, g.getBarData().t() / 2, g.a(set.I()));
            m(high, h);
            canvas.drawRect(h, d);
        }
    }

    /** Whether the entry lies within the drawn x range. */
    protected boolean h(Entry e, com.github.mikephil.charting.e.b.a set) {
        float x = g.a(set.I()).x(e.getX());
        return a_4.z(x) && a_4.A(x);
    }

    /** Puts the bar from y1 to y2 around x, in pixels, into h. */
    protected void l(float x, float y1, float y2, float halfWidth, g_2 trans) {
        h.set(x - halfWidth, y1 * b_3.d(), x + halfWidth, y2 * b_3.d());
        trans.p(h);
    }

    /** Marks the highlight to be drawn at the bar's top centre. */
    protected void m(d_2 high, RectF bar) {
        high.drawX = bar.centerX();
        high.drawY = bar.top;
    }
}
