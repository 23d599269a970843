/* Stand-in for AnyLayer (per.goweii.anylayer): only the members this app calls. */
package per.goweii.anylayer.floats;

import android.app.Activity;

import per.goweii.anylayer.dialog.DialogLayer;

/** A floating layer; the app only dismisses it (l()). */
public class FloatLayer extends DialogLayer {
    public FloatLayer(Activity activity) {
        super(activity);
    }
}
