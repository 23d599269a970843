package com.lanbetra.now.adapter;

/**
 * The same spacing rules as decoration.GridSpacingItemDecoration, under the name some callers import.
 */
public class GridSpacingItemDecoration extends com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration {
    public GridSpacingItemDecoration(int horizontalSpacing, int topSpacing) {
        super(horizontalSpacing, topSpacing);
    }

    public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing, int leftSpacing, int firstRowTop, int rightSpacing, int bottomSpacing) {
        super(horizontalSpacing, verticalSpacing, leftSpacing, firstRowTop, rightSpacing, bottomSpacing);
    }
}
