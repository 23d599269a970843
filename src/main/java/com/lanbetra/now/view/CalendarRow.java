package com.lanbetra.now.view;

import android.graphics.Canvas;

/**
 * One week row of CalendarView: seven cells, drawn left to right.
 */
class CalendarRow {

    final CalendarView owner;
    final int row;
    public CalendarCell[] cells = new CalendarCell[7];

    CalendarRow(CalendarView owner, int row) {
        this.owner = owner;
        this.row = row;
    }

    public void draw(Canvas canvas) {
        for (CalendarCell cell : cells) {
            if (cell != null) cell.draw(canvas);
        }
    }
}
