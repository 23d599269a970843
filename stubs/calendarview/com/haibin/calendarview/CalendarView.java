/* Stand-in for CalendarView by huanghaibin (com.haibin.calendarview): only the members this app calls. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Shows one month, starting with the current one; a sideways fling pages to the next or previous
 * month. The layout attribute month_view may name the MonthView subclass that draws the month.
 */
public class CalendarView extends FrameLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private final MonthView monthView;
    private final GestureDetector detector;
    private Map<String, Calendar> schemes = java.util.Collections.emptyMap();
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MonthView view = new MonthView(context);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                try {
                    view = (MonthView) Class.forName(attrs.getAttributeValue(i)).getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(attrs.getAttributeValue(i), e);
                }
            }
        }
        monthView = view;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                // A fling moves a whole month at once, with no sliding page as in the real
                // CalendarView's month pager.
                shown.add(java.util.Calendar.MONTH, velocityX < 0 ? 1 : -1);
                show();
                if (monthChangeListener != null) monthChangeListener.onMonthChange(getShownYear(), getShownMonth());
                return true;
            }
        });
        show();
    }

    private int getShownYear() {
        return shown.get(java.util.Calendar.YEAR);
    }

    private int getShownMonth() {
        return shown.get(java.util.Calendar.MONTH) + 1;
    }

    private void show() {
        monthView.setup(getShownYear(), getShownMonth(), schemes);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** 1-12. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    /** Days to mark, keyed by their Calendar's toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        show();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /**
     * Touches only feed the fling detector, so tapping a day selects nothing in this stub, unlike
     * the real CalendarView, which selects the tapped day.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
