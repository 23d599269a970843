/* Stand-in for CalendarView by huanghaibin (com.haibin.calendarview): only the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Collections;
import java.util.Map;

/**
 * Draws one month as a grid of weeks (Sunday first), with the days of the neighbouring months in
 * the first and last rows. For each day it calls onDrawScheme when the day has a scheme, then
 * onDrawText. Subclasses override these and the preview hook either under those names or under
 * the short names older callers use (u, w, v, and q() or p()); the paints and cell sizes are
 * fields under both names too.
 */
public class MonthView extends View {
    protected int mItemWidth, mItemHeight, q, p;
    protected float mTextBaseLine, r_2;
    protected Paint mCurMonthTextPaint = text(0xFF333333), b_3 = mCurMonthTextPaint;
    protected Paint mOtherMonthTextPaint = text(0xFFCCCCCC), c = mOtherMonthTextPaint;
    protected Paint mCurDayTextPaint = text(0xFFE94D4D), l = mCurDayTextPaint;
    protected Paint mSchemeTextPaint = text(0xFF333333), j = mSchemeTextPaint;
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG), h = mSchemePaint;
    private int year, month;
    private Map<String, Calendar> schemes = Collections.emptyMap();

    public MonthView(Context context) {
        super(context);
    }

    private Paint text(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    void setup(int year, int month, Map<String, Calendar> schemes) {
        this.year = year;
        this.month = month;
        this.schemes = schemes;
        requestLayout();
        invalidate();
    }

    /** First cell's offset from the 1st of the month, and the number of weeks shown. */
    private int[] grid() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        return new int[]{offset, (offset + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(48 * getResources().getDisplayMetrics().density) * grid()[1];
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] grid = grid();
        mItemWidth = q = getWidth() / 7;
        mItemHeight = p = getHeight() / grid[1];
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = r_2 = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1 - grid[0]);
        for (int i = 0; i < grid[1] * 7; i++, day.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            Calendar calendar = new Calendar();
            calendar.setYear(day.get(java.util.Calendar.YEAR));
            calendar.setMonth(day.get(java.util.Calendar.MONTH) + 1);
            calendar.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.currentMonth = calendar.getMonth() == month;
            calendar.currentDay = calendar.getYear() == today.get(java.util.Calendar.YEAR)
                    && day.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR);
            Calendar scheme = schemes.get(calendar.toString());
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            if (scheme != null) {
                calendar.setSchemeColor(scheme.getSchemeColor());
                mSchemePaint.setColor(scheme.getSchemeColor());
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, scheme != null, false);
        }
    }

    private void onPreviewHook() {
        q();
        p();
    }

    /** Called before each draw, once the cell sizes are known. */
    protected void q() {
    }

    protected void p() {
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        u(canvas, calendar, x, y);
    }

    /** Default: a filled circle in the scheme colour. */
    protected void u(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSchemePaint);
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return v(canvas, calendar, x, y, hasScheme);
    }

    protected boolean v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return false;
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        w(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /** Default: the day number, in the scheme, today, this-month or other-month paint. */
    protected void w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                hasScheme ? mSchemeTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                        : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }
}
