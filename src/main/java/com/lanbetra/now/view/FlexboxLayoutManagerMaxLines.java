package com.lanbetra.now.view;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * Flexbox layout manager that lays out at most maxLines lines; items past them are not shown.
 */
public class FlexboxLayoutManagerMaxLines extends FlexboxLayoutManager {

    private final int maxLines;

    public FlexboxLayoutManagerMaxLines(Context context, int maxLines) {
        super(context);
        this.maxLines = maxLines;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> lines = super.getFlexLinesInternal();
        if (maxLines > 0 && lines.size() > maxLines) {
            lines.subList(maxLines, lines.size()).clear();
        }
        return lines;
    }
}
