/* Stand-in for Android-PickerView, old API (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * A one-column option picker shown as a single-choice dialog; picking an entry reports its index
 * as options1. The short names are the ones some callers use for the same setters.
 */
public class OptionsPickerView {
    public interface a {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private List<String> items;
    private String title;
    private boolean cancelable = true;
    private int selected;
    private a listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(List<String> items) {
        this.items = items;
    }

    public void o(List<String> items) {
        setPicker(items);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void q(String title) {
        setTitle(title);
    }

    /** A dialog list does not wrap around, so this has nothing to change. */
    public void setCyclic(boolean cyclic) {
    }

    public void m(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void l(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setSelectOptions(int option) {
        selected = option;
    }

    public void p(int option) {
        setSelectOptions(option);
    }

    /** Sets the listener told of the picked entry. */
    public void n(a listener) {
        this.listener = listener;
    }

    /** Shows the picker. */
    public void d() {
        new AlertDialog.Builder(context).setTitle(title).setCancelable(cancelable)
                .setSingleChoiceItems(items == null ? new String[0] : items.toArray(new String[0]), selected, (dialog, which) -> {
                    selected = which;
                    dialog.dismiss();
                    if (listener != null) listener.onOptionsSelect(which, 0, 0);
                }).show();
    }
}
