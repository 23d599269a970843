package com.lanbetra.now.adapter.decoration;

/**
 * Spacing by position, with the rules of GridSpacingItemDecoration: (gap between neighbours, gap
 * between rows, left, first row top, right, last row bottom).
 */
public class SpaceItemDecoration extends GridSpacingItemDecoration {
    /** The same gap between neighbours and between rows, no space at the edges. */
    public SpaceItemDecoration(int space) {
        super(space, space);
    }

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing, int leftSpacing, int firstRowTop, int rightSpacing, int bottomSpacing) {
        super(horizontalSpacing, verticalSpacing, leftSpacing, firstRowTop, rightSpacing, bottomSpacing);
    }
}
