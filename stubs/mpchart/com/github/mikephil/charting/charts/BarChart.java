/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.d.d_2;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.g.b;
import com.github.mikephil.charting.h.g_2;

public class BarChart extends Chart<BarData> implements com.github.mikephil.charting.e.a.a {
    private b renderer = new b(this, animator, port);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public b getRenderer() {
        return renderer;
    }

    public void setRenderer(b renderer) {
        this.renderer = renderer;
    }

    @Override
    public BarData getBarData() {
        return data;
    }

    /**
     * Both axes get the same mapping in this stub, whereas MPAndroidChart keeps a separate
     * transformer for the left and the right y axis.
     */
    @Override
    public g_2 a(int axis) {
        return trans;
    }

    @Override
    public boolean c() {
        return true;
    }

    /**
     * This is always false in this stub, whereas MPAndroidChart reports whether that y axis was
     * set to be inverted.
     */
    @Override
    public boolean d(int axis) {
        return false;
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        drawAxes(canvas, data.t() / 2);
        renderer.drawData(canvas);
        if (highlight != null) renderer.d(canvas, new d_2[]{highlight});
    }
}
