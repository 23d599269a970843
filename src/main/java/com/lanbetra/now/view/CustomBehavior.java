package com.lanbetra.now.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * App bar behaviour whose running fling can be stopped, so a reset of the header offset is not
 * undone by a fling still in progress.
 */
public class CustomBehavior extends AppBarLayout.Behavior {

    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopFling() {
        // The scroller field belongs to the library's package-private HeaderBehavior base.
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("scroller");
                f.setAccessible(true);
                OverScroller scroller = (OverScroller) f.get(this);
                if (scroller != null) {
                    scroller.forceFinished(true);
                }
                return;
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                return;
            }
        }
    }
}
