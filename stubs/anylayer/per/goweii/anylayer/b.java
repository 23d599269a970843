/* Stand-in for AnyLayer (per.goweii.anylayer): its short-named entry class, as this app calls it. */
package per.goweii.anylayer;

import android.app.Activity;
import android.view.View;

import per.goweii.anylayer.dialog.DialogLayer;
import per.goweii.anylayer.popup.PopupLayer;

public class b {
    /** A dialog layer over the activity's window. */
    public static DialogLayer a(Activity activity) {
        return new DialogLayer(activity);
    }

    /** A popup layer placed beside the anchor view. */
    public static PopupLayer b(View anchor) {
        return new PopupLayer(anchor);
    }
}
