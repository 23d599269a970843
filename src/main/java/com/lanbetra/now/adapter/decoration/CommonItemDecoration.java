package com.lanbetra.now.adapter.decoration;

/**
 * Spacing by position, with the rules of GridSpacingItemDecoration: (gap between neighbours, gap
 * between rows, left, first row top, right, last row bottom).
 */
public class CommonItemDecoration extends GridSpacingItemDecoration {
    public CommonItemDecoration(int horizontalSpacing, int topSpacing) {
        super(horizontalSpacing, topSpacing);
    }

    public CommonItemDecoration(int horizontalSpacing, int verticalSpacing, int leftSpacing, int firstRowTop, int rightSpacing, int bottomSpacing) {
        super(horizontalSpacing, verticalSpacing, leftSpacing, firstRowTop, rightSpacing, bottomSpacing);
    }
}
