/*
 * One square of CalendarView's month grid, holding its date, its DayType, and its column and row,
 * and painting itself with the owner's shared paints and cellSize. A selected date takes
 * precedence over the type; otherwise the type picks the text color and any circle behind the day
 * number.
 */
package com.lanbetra.now.view;

import android.graphics.Canvas;
import android.graphics.Color;

import com.lanbetra.now.bean.CustomDate;

class CalendarCell {
    /**
     * 该单元格的日期
     */
    public CustomDate date;
    /**
     * 该日期的类型
     */
    public DayType type;
    /**
     * 单元格所在的位置
     */
    public int column, row;
    /**
     * Source of the shared paints, cellSize and selectedDate that draw reads.
     */
    final CalendarView owner;

    public CalendarCell(CalendarView owner, CustomDate date, DayType type, int column, int row) {
        this.owner = owner;
        this.date = date;
        this.type = type;
        this.column = column;
        this.row = row;
    }

    public void draw(Canvas paramCanvas) {
        // Colors are set on every draw because the paints are shared, and the previously drawn
        // cell left its own colors on them.
        if (this.date.mEquals(this.owner.selectedDate)) {
            owner.textPaint.setColor(Color.WHITE);
            owner.fillPaint.setColor(Color.parseColor("#FF9933"));
            // The circle is centred in the cell with radius cellSize/3 (integer division):
            // cellSize 90, column 2, row 1 gives centre (225, 135) and radius 30.
            paramCanvas.drawCircle((float) ((0.5D + this.column) * this.owner.cellSize), (float) ((0.5D + this.row) * this.owner.cellSize), this.owner.cellSize / 3, this.owner.fillPaint);
        } else {
            switch (this.type) {
                case TODAY: {
                    owner.textPaint.setColor(Color.BLACK);
                    // Today's dashed ring uses strokePaint, whose color, width and dashes are set
                    // in CalendarView.init.
                    paramCanvas.drawCircle((float) ((0.5D + this.column) * this.owner.cellSize), (float) ((0.5D + this.row) * this.owner.cellSize), this.owner.cellSize / 3, this.owner.strokePaint);
                    break;
                }
                case CURRENT_MONTH_DAY: {
                    owner.textPaint.setColor(Color.BLACK);
                    break;
                }
                case PAST_MONTH_DAY:
                case NEXT_MONTH_DAY: {
                    owner.textPaint.setColor(Color.WHITE);
                    break;
                }
                case UNREACH_DAY: {
                    owner.textPaint.setColor(Color.GRAY);
                    break;
                }
                case USE_DAY: {
                    owner.textPaint.setColor(Color.WHITE);
                    owner.fillPaint.setColor(Color.parseColor("#AED582"));
                    paramCanvas.drawCircle((float) ((0.5D + this.column) * this.owner.cellSize), (float) ((0.5D + this.row) * this.owner.cellSize), this.owner.cellSize / 3, this.owner.fillPaint);
                    break;
                }
                default: {
                    break;
                }

            }
        }
        String dayText = this.date.day + "";
        // Centres the number horizontally by subtracting half its measured width from the cell's
        // centre x.
        float textX = (float) ((0.5D + this.column) * this.owner.cellSize - this.owner.textPaint.measureText(dayText) / 2.0F);
        // The baseline sits at 0.7 of the row height, raised by half the measured width of the
        // first digit.
        float textY = (float) ((0.7D + this.row) * this.owner.cellSize - this.owner.textPaint.measureText(dayText, 0, 1) / 2.0F);
        paramCanvas.drawText(dayText, textX, textY, this.owner.textPaint);
    }
}
