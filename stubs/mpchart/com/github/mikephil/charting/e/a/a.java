/* Stand-in for MPAndroidChart (com.github.mikephil.charting): only the members this app calls. */
package com.github.mikephil.charting.e.a;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.h.g_2;

/** What the bar renderer asks of its chart. */
public interface a {
    BarData getBarData();

    /** The value-to-pixel mapping of an axis. */
    g_2 a(int axis);

    /** Whether values are drawn above the bars. */
    boolean c();

    /** Whether an axis is upside down. */
    boolean d(int axis);

    /** Whether grey shadows are drawn behind bars. */
    boolean e();
}
