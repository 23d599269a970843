/* Stand-in for Android-PickerView, old API (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview;

/** The picker listener under the name older callers use. */
public interface b_2 extends OptionsPickerView.a {
}
