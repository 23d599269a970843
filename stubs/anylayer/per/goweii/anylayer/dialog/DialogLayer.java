/* Stand-in for AnyLayer (per.goweii.anylayer): only the members this app calls. */
package per.goweii.anylayer.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A layer over the whole window holding one content view. Touches outside the content are taken
 * (V0) and may dismiss it (y0); the background may be dimmed (U0).
 */
public class DialogLayer {
    /**
     * Only two styles exist in this stub, and animate() treats any style but TOP as a zoom;
     * AnyLayer's AnimStyle also offers alpha, bottom, left and right.
     */
    public enum AnimStyle { TOP, ZOOM }

    protected final Activity activity;
    protected final FrameLayout container;
    protected View content;
    private int gravity = Gravity.CENTER;
    private AnimStyle anim;
    private boolean outsideDismiss;
    private boolean dim;
    private boolean intercept = true;

    public DialogLayer(Activity activity) {
        this.activity = activity;
        container = new FrameLayout(activity) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (outsideDismiss && event.getActionMasked() == MotionEvent.ACTION_UP) l();
                return intercept;
            }
        };
    }

    public DialogLayer z0(View content) {
        this.content = content;
        return this;
    }

    public DialogLayer E0(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer x0(AnimStyle anim) {
        this.anim = anim;
        return this;
    }

    public DialogLayer y0(boolean outsideDismiss) {
        this.outsideDismiss = outsideDismiss;
        return this;
    }

    public DialogLayer U0(boolean dim) {
        this.dim = dim;
        return this;
    }

    public DialogLayer V0(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    /** Whether it is showing. */
    public boolean B() {
        return container.getParent() != null;
    }

    public void V() {
        W(true);
    }

    public void W(final boolean animate) {
        if (B() || content == null || activity.isFinishing()) return;
        if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
        container.setBackgroundColor(dim ? 0x99000000 : 0);
        container.addView(content, new FrameLayout.LayoutParams(-2, -2, gravity));
        content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                place();
                if (animate) animate(true, null);
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(container, new FrameLayout.LayoutParams(-1, -1));
    }

    public void l() {
        m(true);
    }

    public void m(boolean animate) {
        if (!B()) return;
        Runnable remove = () -> {
            if (container.getParent() != null) ((ViewGroup) container.getParent()).removeView(container);
            container.removeAllViews();
        };
        if (animate && anim != null) animate(false, remove); else remove.run();
    }

    /** Moves the content where it belongs once laid out; the dialog keeps its gravity. */
    protected void place() {
    }

    private void animate(boolean in, Runnable end) {
        if (anim == null) return;
        float y = content.getTranslationY();
        float hidden = y - content.getBottom();
        if (anim == AnimStyle.TOP) {
            if (in) content.setTranslationY(hidden);
            content.animate().translationY(in ? y : hidden);
        } else {
            if (in) {
                content.setScaleX(0);
                content.setScaleY(0);
            }
            content.animate().scaleX(in ? 1 : 0).scaleY(in ? 1 : 0);
        }
        content.animate().setDuration(220).withEndAction(end).start();
    }
}
