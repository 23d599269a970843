/*
 * A SlidingTabLayout subclass that adds no behaviour of its own; its three constructors pass
 * context, attributes and default style straight to the parent so it can be declared in XML under
 * this name.
 */
package com.lanbetra.now.view;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class XTabLayout extends SlidingTabLayout {
    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
