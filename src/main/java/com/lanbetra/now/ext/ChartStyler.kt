/*
 * Sets up MPAndroidChart bar and line charts for the monitoring report screens and fills them with
 * data. The two style functions fix the look, turn off zooming and choose axis label formatters
 * from the entity's x_style and y_style codes. The two bind functions turn a list of
 * MonitoringReportChartAxisEntity points into one data set, attach it and redraw. Binding ends
 * with invalidate(), so a renderer, formatter or marker set by styling beforehand is in place for
 * that redraw. The style functions only change what a code selects, so a chart restyled with
 * another code keeps any formatter or marker it already had.
 */
package com.lanbetra.now.ext

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.c.e_2
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.report.RoundedBarChartRenderer
import com.lanbetra.now.bean.MonitoringReportChartAxisEntity
import com.lanbetra.now.bean.MonitoringReportStateAnalysisEntity
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.view.custom.SleepCourseLineChartMarkerView

fun BarChart.styleBarChart(entity: MonitoringReportStateAnalysisEntity) {
    // The rounded renderer is built from this chart's own animator and viewport handler and
    // replaces the default one, so bar drawing still follows this chart's animation and layout.
    val renderer = RoundedBarChartRenderer(this, animator, viewPortHandler)
    renderer.setCornerRadius(10)
    this.renderer = renderer

    setBackgroundColor(Color.TRANSPARENT)
    description.g(false)
    setTouchEnabled(false)
    isDragEnabled = false
    setScaleEnabled(false)
    isScaleXEnabled = false
    isScaleYEnabled = false
    setPinchZoom(false)
    legend.g(false)
    setDrawBorders(false)
    setDrawGridBackground(false)

    xAxis.G(false)
    xAxis.H(false)
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
    xAxis.h(
        ContextCompat.getColor(
            context,
            R.color.white
        )
    )

    // Week labels apply only when x_style is 1 and there are exactly seven points; x_style 1 with
    // any other count, or any code other than 1 and 2, leaves the x-axis formatter as it was.
    if (entity.x_style == 1 && entity.data.size == 7) {
        val xValues = resources.getStringArray(R.array.string_week_array_txt)
        xAxis.setValueFormatter(object : e_2() {
            override fun a(originalValue: Float, axis: AxisBase?): String {
                // X values are read as 1-based day numbers: x = 1f gives xValues[0] and x = 7f
                // gives xValues[6]; an x below 1 or past the end of the array throws.
                return xValues[originalValue.toInt() - 1]
            }
        })
        this.xAxis.N(0.5f)
    } else if (entity.x_style == 2) {
        xAxis.setValueFormatter(object : e_2() {
            override fun a(originalValue: Float, axis: AxisBase?): String {
                // For x_style 2 the x value is read as seconds since the epoch, scaled to
                // milliseconds and shown as a two-digit hour; for example 3600f becomes 3,600,000
                // ms, printed as the hour of that instant.
                return DateUtil.formatTimestamp((originalValue * 1000).toLong(), "HH")
            }
        })
    }

    axisRight.g(false)

    axisLeft.e0(false)
    axisLeft.G(false)
    axisLeft.H(false)
    axisLeft.h(
        ContextCompat.getColor(
            context,
            R.color.color_white_60
        )
    )
}

fun LineChart.styleLineChart(
    entity: MonitoringReportStateAnalysisEntity,
    isLightsOffTime: Boolean = false
) {
    setBackgroundColor(Color.TRANSPARENT)
    description.g(false)
    // Unlike the bar chart, touch and drag stay on, so a point can be highlighted and show the
    // marker that other y_style codes attach.
    setTouchEnabled(true)
    isDragEnabled = true
    setScaleEnabled(false)
    isScaleXEnabled = false
    isScaleYEnabled = false
    setPinchZoom(false)
    legend.g(false)
    setDrawBorders(false)
    setDrawGridBackground(false)

    xAxis.G(false)
    xAxis.H(true)
    val tickLength = 10f
    xAxis.j(
        tickLength, tickLength, 0f
    )
    xAxis.J(
        ContextCompat.getColor(
            context,
            R.color.color_2A2A2A
        )
    )
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
    xAxis.h(
        ContextCompat.getColor(
            context,
            R.color.white
        )
    )

    if (entity.x_style == 1 && entity.data.size == 7) {
        val xValues = resources.getStringArray(R.array.string_week_array_txt)
        xAxis.setValueFormatter(object : e_2() {
            override fun a(originalValue: Float, axis: AxisBase?): String {
                return xValues[originalValue.toInt() - 1]
            }
        })
        this.xAxis.N(0.5f)
    } else if (entity.x_style == 2) {
        xAxis.setValueFormatter(object : e_2() {
            override fun a(originalValue: Float, axis: AxisBase?): String {
                return DateUtil.formatTimestamp((originalValue * 1000).toLong(), "HH")
            }
        })
    }
    axisRight.g(false)

    when (entity.y_style) {
        1 -> {
            // isLightsOffTime matters only in this branch, where it picks which label array the
            // left axis uses.
            val yAxis = if (isLightsOffTime) {
                resources.getStringArray(R.array.string_array_lights_off_time)
            } else {
                resources.getStringArray(R.array.string_array_wake_up_time)
            }

            // The formatter truncates each label value with toInt(), so a label at 5.9 reads
            // yAxis[5]; the array needs an entry for every truncated value the axis can produce,
            // or the lookup throws.
            axisLeft.setValueFormatter(object : e_2() {
                override fun a(originalValue: Float, axis: AxisBase?) =
                    yAxis[originalValue.toInt()]
            })
            axisLeft.F(0f)
            axisLeft.E(6.2f)
            axisLeft.setLabelCount(7, true)
        }
        2 -> {
            val yAxis = resources.getStringArray(R.array.string_sleep_state)

            // Same truncating lookup as above, here into the sleep-state array, so label values
            // 0.0 to 2.9 map to entries 0 to 2.
            axisLeft.setValueFormatter(object : e_2() {
                override fun a(originalValue: Float, axis: AxisBase?) =
                    yAxis[originalValue.toInt()]
            })
            axisLeft.F(0f)
            axisLeft.E(2.2f)
            axisLeft.setLabelCount(3, true)
        }
        else -> {
            // Any other y_style keeps the default left-axis formatter and attaches a marker
            // instead; the marker is given this chart as its chartView so it can be placed
            // relative to the chart.
            val marker =
                SleepCourseLineChartMarkerView(
                    context,
                    R.layout.layout_view_marker
                )
            marker.chartView = this
            this.marker = marker
        }
    }

    axisLeft.e0(false)
    axisLeft.G(false)
    axisLeft.H(false)
    axisLeft.h(
        ContextCompat.getColor(
            context,
            R.color.color_white_60
        )
    )
}

fun BarChart.bindBarData(lists: List<MonitoringReportChartAxisEntity>) {
    val values: MutableList<BarEntry> = mutableListOf()
    // Each point becomes one BarEntry in list order; an empty list still yields a data set, just
    // one with no bars.
    lists.forEach {
        values.add(BarEntry(it.x, it.y))
    }
    val set1 = BarDataSet(values, "alexwu")
    set1.R0(
        ContextCompat.getColor(
            context,
            R.color.color_2EE3FF
        )
    )
    set1.S0(false)
    set1.e1(
        ContextCompat.getColor(
            context,
            R.color.color_2EE3FF
        )
    )
    set1.f1(2f)
    set1.T0(false)
    val data2 = BarData(set1)
    data2.u(0.4f)

    this.data = data2
    this.t()
    this.invalidate()


    this.f(2000)
}

fun LineChart.bindLineData(
    lists: List<MonitoringReportChartAxisEntity>,
    showValue: Boolean = true
) {
    val values: MutableList<Entry> = mutableListOf()
    lists.forEach {
        values.add(Entry(it.x, it.y))
    }
    val set1 = LineDataSet(values, "alexwu").apply {
        T0(showValue)
        a1(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        c1(2f)
        b1(false)
    }
    // Taps farther than 100 dp from every entry select nothing, which limits when the marker can
    // appear.
    maxHighlightDistance = 100f
    set1.apply {
        // Draws a smoothed curve through the points instead of straight segments between them.
        setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        R0(
            ContextCompat.getColor(
                context,
                R.color.color_2EE3FF
            )
        )
        i1(
            ContextCompat.getColor(
                context,
                R.color.color_2EE3FF
            )
        )
        g1(2f)
        j1(1f)
        k1(false)
        d1(true)
        setFillDrawable(ContextCompat.getDrawable(context, R.drawable.shape_line_gradient_bg))

        k1(false)


        S0(false)
    }

    val data = LineData(set1)
    this.data = data
    this.t()
    this.invalidate()


    this.f(2000)
}
