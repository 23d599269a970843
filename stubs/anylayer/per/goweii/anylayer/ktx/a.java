/* Stand-in for AnyLayer (per.goweii.anylayer): its short-named Kotlin helpers, as this app calls them. */
package per.goweii.anylayer.ktx;

import android.view.View;

import per.goweii.anylayer.dialog.DialogLayer;

public class a {
    public static DialogLayer a(DialogLayer layer, DialogLayer.AnimStyle anim) {
        return layer.x0(anim);
    }

    public static DialogLayer b(DialogLayer layer, View content) {
        return layer.z0(content);
    }

    public static DialogLayer c(DialogLayer layer, int gravity) {
        return layer.E0(gravity);
    }
}
