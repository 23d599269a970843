/* Stand-in for NewbieGuide (com.app.hubert.guide): its guide controller, as this app calls it. */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.a.l;

/**
 * The shown guide: a dim layer over the whole window with a clear circle over each lit view, the
 * page layout, and each relative guide beside its view. A tap anywhere removes it.
 */
public class b extends FrameLayout {
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final l page;
    private final com.app.hubert.guide.c.b listener;

    public b(Activity activity, l page, com.app.hubert.guide.c.b listener) {
        super(activity);
        this.page = page;
        this.listener = listener;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (page.layout != 0) inflater.inflate(page.layout, this, true);
        for (HighLight h : page.highLights) {
            if (h.guide != null) addView(inflater.inflate(h.guide.layout, this, false), new LayoutParams(-2, -2));
        }
        setOnClickListener(v -> remove());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(-1, -1));
        if (listener != null) listener.a(this);
    }

    private RectF rectOf(View view) {
        int[] v = new int[2], me = new int[2];
        view.getLocationInWindow(v);
        getLocationInWindow(me);
        float x = v[0] - me[0], y = v[1] - me[1];
        return new RectF(x, y, x + view.getWidth(), y + view.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int child = getChildCount() - 1;
        for (int i = page.highLights.size() - 1; i >= 0; i--) {
            HighLight h = page.highLights.get(i);
            if (h.guide == null) continue;
            View g = getChildAt(child--);
            RectF r = rectOf(h.view);
            int p = h.guide.padding;
            switch (h.guide.gravity) {
                case Gravity.LEFT: g.setX(r.left - p - g.getWidth()); g.setY(r.top); break;
                case Gravity.TOP: g.setX(r.left); g.setY(r.top - p - g.getHeight()); break;
                case Gravity.RIGHT: g.setX(r.right + p); g.setY(r.top); break;
                default: g.setX(r.left); g.setY(r.bottom + p); break;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xB3000000);
        for (HighLight h : page.highLights) {
            RectF r = rectOf(h.view);
            canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
        }
    }

    /** Takes the guide off the screen. */
    private void remove() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) listener.b(this);
    }
}
