package com.lanbetra.now.adapter.decoration;

/**
 * The same gap between neighbours and between rows, no space at the edges.
 */
public class SpacesItemDecoration extends GridSpacingItemDecoration {
    public SpacesItemDecoration(int space) {
        super(space, space);
    }
}
