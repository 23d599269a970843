/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.h;

import android.graphics.RectF;

/** Maps values to pixels in the content area. */
public class g_2 {
    private final j port;
    private float xMin, xMax, yMin, yMax;

    public g_2(j port) {
        this.port = port;
    }

    public void set(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    public float x(float x) {
        return port.r.left + (x - xMin) / (xMax - xMin) * port.r.width();
    }

    public float y(float y) {
        return port.r.bottom - (y - yMin) / (yMax - yMin) * port.r.height();
    }

    /** Converts x, y pairs in place. */
    public void k(float[] points) {
        for (int n = 0; n + 1 < points.length; n += 2) {
            points[n] = x(points[n]);
            points[n + 1] = y(points[n + 1]);
        }
    }

    public void p(RectF r) {
        r.set(x(r.left), y(r.top), x(r.right), y(r.bottom));
    }
}
