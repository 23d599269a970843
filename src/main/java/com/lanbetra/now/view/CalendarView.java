/*
 * Shows one month as a 6×7 grid of CalendarCell objects held in CalendarRow rows, with square
 * cells sized to fit the view. buildCells fills the grid for the static displayedMonth, which all
 * instances share, typing each cell as a filler day of a neighbouring month, today, a day not yet
 * reached, or a plain day of the month; it then calls the listener's onMonthChanged. markUsedDays
 * rebuilds the grid and marks the given days as USE_DAY. A press and release within the touch slop
 * selects the cell under the press, records it in selectedDate and reports it through
 * onDateSelected. Cells read the view's shared paints, cellSize and selectedDate while drawing.
 */
package com.lanbetra.now.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lanbetra.now.bean.CustomDate;
import com.lanbetra.now.util.DateUtil;

import java.util.ArrayList;
import java.util.Set;

public class CalendarView extends View {

    /**
     * 当前显示日期
     */
    public static CustomDate displayedMonth;
    /**
     * 单元格的边长
     */
    public int cellSize;
    /**
     * 存储本月所有日期单元格的集合
     */
    private ArrayList cells;
    /**
     * 月历上的所有行
     */
    private CalendarRow[] rows = new CalendarRow[6];
    /**
     * 当前选择的日期单元格
     */
    private CalendarCell clickedCell;
    /**
     * 视图的宽高
     */
    private int viewWidth, viewHeight;
    /**
     * 视图初始化标志
     */
    private boolean sizeInitialized;
    /**
     * These paints are shared by every cell: CalendarCell.draw sets the textPaint and fillPaint
     * colors itself before each use, and strokePaint draws the dashed ring around today.
     */
    Paint fillPaint, textPaint, strokePaint;
    /**
     * Date of the last tapped day of the shown month, null until the first such tap; each cell
     * compares its own date with it to decide whether to draw the selection circle.
     */
    CustomDate selectedDate;
    /**
     * 屏幕可触发的最小距离
     */
    private int touchSlop;
    /**
     * 按下事件的点X，Y坐标
     */
    private float downX, downY;
    private CalendarListener listener;

    public CalendarView(Context paramContext, CalendarListener listener) {
        super(paramContext);
        this.listener = listener;
        init(paramContext);
    }

    /**
     * 根据所选择的单元格，刷新
     *
     * @param xIndex
     * @param yIndex
     */
    private void selectCell(int xIndex, int yIndex) {
        // Rejects indexes past the 7 columns or 6 rows, which a tap below or right of the grid
        // produces when the view is larger than the grid.
        if ((xIndex >= 7) || (yIndex >= 6)) {
            return;
        }
        clickedCell = rows[yIndex].cells[xIndex];
        // Filler days of the previous or next month cannot be selected; the listener is not called
        // and selectedDate keeps its old value.
        if (clickedCell.type == DayType.PAST_MONTH_DAY || clickedCell.type == DayType.NEXT_MONTH_DAY) {
            return;
        }
        if (rows[yIndex] != null) {
            CustomDate date = rows[yIndex].cells[xIndex].date;
            // week is set to the tapped column (0..6) before the date is passed on, so the
            // listener receives the weekday as a column index.
            date.week = xIndex;
            listener.onDateSelected(date);
            selectedDate = rows[yIndex].cells[xIndex].date;
            invalidate();
        }
    }


    private void init(Context paramContext) {
        //画笔抗锯齿
        this.textPaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.strokePaint = new Paint(1);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#AED582"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#AED582"));
        //虚线
        DashPathEffect effects = new DashPathEffect(new float[]{10, 10, 10, 10}, 1);
        strokePaint.setPathEffect(effects);
        strokePaint.setStrokeWidth(2);
        //屏幕可触发的最小距离
        touchSlop = ViewConfiguration.get(paramContext).getScaledTouchSlop();

        // Builds the grid immediately, so the listener's onMonthChanged fires from inside the
        // constructor, before the caller receives the view.
        resetToToday();
    }


    /**
     * 重置当前日历
     */
    private void resetToToday() {
        displayedMonth = new CustomDate();
        buildCells();
    }

    /**
     * 生成日历上的所有日期单元格
     */
    private void buildCells() {
        //今天
        int today = DateUtil.getCurrentDayOfMonth();
        //上个月的天数
        int count = DateUtil.getDaysInMonth(displayedMonth.year, displayedMonth.month - 1);
        //本月天数
        int daysOfMonth = DateUtil.getDaysInMonth(displayedMonth.year, displayedMonth.month);
        //本月第一天是星期几
        int firstDayOfMonthWeek = DateUtil.getFirstWeekdayOfMonth(displayedMonth.year, displayedMonth.month);
        //当前显示日期跟today的差几个月
        int monthDistance = DateUtil.getMonthOffset(displayedMonth);
        //已显示当月第i天
        int i = 0;
        //日期单元格集合
        cells = new ArrayList();
        //页面上由一个月历，所以控制循环次数就为行，列
        for (int j = 0; j < 6; j++) {
            // Rows are recreated on every build, and cells restarts empty, so nothing from an
            // earlier month survives.
            rows[j] = new CalendarRow(this, j);
            for (int k = 0; k < 7; k++) {
                //日期序号（与实际应显示的日期有差距,本月可能1号是星期5，序号从0开始，就为4）
                int dateCount = k + j * 7;
                //判断是否属于本月日期
                if (dateCount >= firstDayOfMonthWeek && dateCount < firstDayOfMonthWeek + daysOfMonth) {
                    // i counts days of the shown month; with first weekday 4 and 30 days, grid
                    // slots 4..33 hold days 1..30.
                    i++;
                    rows[j].cells[k] = new CalendarCell(this, CustomDate.modifiDayForObject(displayedMonth, i), DayType.CURRENT_MONTH_DAY, k, j);
                    // The later checks overwrite the cell just made, so the final type is TODAY
                    // for today in today's month, UNREACH_DAY for later days or for every day when
                    // monthDistance is positive, and otherwise CURRENT_MONTH_DAY.
                    if (monthDistance == 0 && i == today) {
                        CustomDate t = CustomDate.modifiDayForObject(displayedMonth, i);
                        rows[j].cells[k] = new CalendarCell(this, t, DayType.TODAY, k, j);
                    }
                    if (monthDistance > 0 || (monthDistance == 0 && (i > today))) {
                        rows[j].cells[k] = new CalendarCell(this, CustomDate.modifiDayForObject(displayedMonth, i), DayType.UNREACH_DAY, k, j);
                    }
                    // Only cells of the shown month enter cells, in day order, so day d sits at
                    // index d-1; markUsedDays depends on this.
                    cells.add(rows[j].cells[k]);
                } else if (dateCount < firstDayOfMonthWeek) {
                    // Leading filler counts back from the previous month's last day: with 31 days
                    // there and first weekday 4, slots 0..3 get 28..31.
                    rows[j].cells[k] = new CalendarCell(this, new CustomDate(displayedMonth.year, displayedMonth.month - 1, count - (firstDayOfMonthWeek - dateCount - 1)), DayType.PAST_MONTH_DAY, k, j);
                } else if (dateCount >= firstDayOfMonthWeek + daysOfMonth) {
                    // Trailing filler counts up from 1: with first weekday 4 and 30 days, slot 34
                    // gets 1 and slot 41 gets 8.
                    rows[j].cells[k] = new CalendarCell(this, new CustomDate(displayedMonth.year, displayedMonth.month + 1, dateCount - firstDayOfMonthWeek - daysOfMonth + 1), DayType.NEXT_MONTH_DAY, k, j);
                }
            }
        }
        listener.onMonthChanged(displayedMonth);
    }

    /**
     * 上翻一月
     */
    public void prevMonth() {
        // Only changes the static month fields, wrapping January back to December of the previous
        // year; the grid keeps its old cells until buildCells runs again, as markUsedDays does.
        if (displayedMonth.month == 1) {
            displayedMonth.month = 12;
            displayedMonth.year--;
        } else {
            displayedMonth.month--;
        }

    }


    /**
     * 标记已使用的日期
     *
     * @param useDays
     */
    public void markUsedDays(Set useDays) {

        // Rebuilds first, so earlier USE_DAY marks are cleared and the grid follows any prevMonth
        // or nextMonth change.
        buildCells();
        for (Object day : useDays) {
            // Entries are 1-based Integer days of the shown month; day 15 maps to cells index 14.
            // Today's cell keeps TODAY even when its day is in the set.
            Integer index = (Integer) day - 1;

            if (((CalendarCell) cells.get(index)).type != DayType.TODAY) {
                ((CalendarCell) cells.get(index)).type = DayType.USE_DAY;
            }

        }
        invalidate();
    }

    /**
     * 下翻一月
     */
    public void nextMonth() {
        // Mirror of prevMonth: December wraps to January of the next year.
        if (displayedMonth.month == 12) {
            displayedMonth.month = 1;
            displayedMonth.year++;
        } else {
            displayedMonth.month++;
        }

    }


    public ArrayList getCells() {
        return cells;
    }


    protected void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        for (int i = 0; i < 6; i++) {
            if (rows[i] != null)
                rows[i].draw(paramCanvas);
        }
    }

    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;
        // Square cells sized so that 6 rows and 7 columns both fit: 700×540 gives min(90, 100) =
        // 90.
        cellSize = Math.min(viewHeight / 6, viewWidth / 7);
        if (!this.sizeInitialized) {
            sizeInitialized = true;
        }
        // The day number's text size is a third of the cell, with integer division: cellSize 90
        // gives 30.
        textPaint.setTextSize(cellSize / 3);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Indexes come from the stored press point, so on ACTION_UP they name the cell where the
        // finger went down, not where it lifted.
        int x = (int) (this.downX / this.cellSize);
        int y = (int) (this.downY / this.cellSize);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.downX = event.getX();
                this.downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float upX = event.getX() - this.downX;
                float upY = event.getY() - this.downY;
                // A release within touchSlop of the press on both axes counts as a tap; a larger
                // movement selects nothing.
                if (Math.abs(upX) < this.touchSlop && Math.abs(upY) < this.touchSlop) {
                    selectCell(x, y);
                }
                break;
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the view receiving the rest
        // of the gesture.
        return true;
    }

}
