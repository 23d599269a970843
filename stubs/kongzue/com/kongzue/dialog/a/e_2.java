/* Stand-in for Kongzue Dialog (com.kongzue.dialog): its menu item listener, as this app calls it. */
package com.kongzue.dialog.a;

/** Told which menu item was chosen: its text and index. */
public interface e_2 {
    void a(String text, int index);
}
