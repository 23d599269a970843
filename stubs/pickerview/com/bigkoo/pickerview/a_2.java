/* Stand-in for Android-PickerView, old API (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview;

import android.content.Context;

/** The option picker under the name older callers use: a(listener), then d() to show it. */
public class a_2 extends OptionsPickerView {
    public a_2(Context context) {
        super(context);
    }

    public void a(b_2 listener) {
        n(listener);
    }
}
