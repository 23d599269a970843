/* Stand-in for AnyLayer (per.goweii.anylayer): only the members this app calls. */
package per.goweii.anylayer.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import per.goweii.anylayer.dialog.DialogLayer;

/** A layer whose content sits beside an anchor view, shifted by an offset in dp. */
public class PopupLayer extends DialogLayer {
    /**
     * Holds only the enum values this app passes, where AnyLayer's Align also has left, right,
     * aligned and centred cases; Y0 ignores the Direction argument, so only the horizontal and
     * vertical choices steer place().
     */
    public static class Align {
        public enum Direction { VERTICAL }

        public enum Horizontal { CENTER, TO_RIGHT }

        public enum Vertical { BELOW, ABOVE }
    }

    private final View anchor;
    private Align.Horizontal horizontal = Align.Horizontal.CENTER;
    private Align.Vertical vertical = Align.Vertical.BELOW;
    private boolean inside;
    private float offsetX;
    private float offsetY;

    public PopupLayer(View anchor) {
        super(activityOf(anchor.getContext()));
        this.anchor = anchor;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    /** Places the content: below or above the anchor, centred on it or right of it; inside keeps it in the window. */
    public PopupLayer Y0(Align.Direction direction, Align.Horizontal horizontal, Align.Vertical vertical, boolean inside) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.inside = inside;
        return this;
    }

    public PopupLayer f1(float dp) {
        offsetX = dp;
        return this;
    }

    public PopupLayer h1(float dp) {
        offsetY = dp;
        return this;
    }

    public PopupLayer align(Align.Direction direction, Align.Horizontal horizontal, Align.Vertical vertical, boolean inside) {
        return Y0(direction, horizontal, vertical, inside);
    }

    public PopupLayer a(Align.Direction direction, Align.Horizontal horizontal, Align.Vertical vertical, boolean inside) {
        return Y0(direction, horizontal, vertical, inside);
    }

    public PopupLayer contentView(View content) {
        z0(content);
        return this;
    }

    public PopupLayer b(View content) {
        return contentView(content);
    }

    public PopupLayer gravity(int gravity) {
        E0(gravity);
        return this;
    }

    public PopupLayer c(int gravity) {
        return gravity(gravity);
    }

    public PopupLayer animStyle(AnimStyle anim) {
        x0(anim);
        return this;
    }

    public PopupLayer a(AnimStyle anim) {
        return animStyle(anim);
    }

    @Override
    protected void place() {
        int[] a = new int[2], me = new int[2];
        anchor.getLocationInWindow(a);
        container.getLocationInWindow(me);
        float density = anchor.getResources().getDisplayMetrics().density;
        float left = a[0] - me[0], top = a[1] - me[1];
        float x = horizontal == Align.Horizontal.CENTER ? left + (anchor.getWidth() - content.getWidth()) / 2f : left + anchor.getWidth();
        float y = vertical == Align.Vertical.BELOW ? top + anchor.getHeight() : top - content.getHeight();
        x += offsetX * density;
        y += offsetY * density;
        if (inside) {
            x = Math.max(0, Math.min(x, container.getWidth() - content.getWidth()));
            y = Math.max(0, Math.min(y, container.getHeight() - content.getHeight()));
        }
        content.setTranslationX(x - content.getLeft());
        content.setTranslationY(y - content.getTop());
    }
}
