/* Stand-in for FlowLayout by hongyang (com.zhy.view.flowlayout): only the members this app calls. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Tag adapter of a TagFlowLayout: d() builds the view of a tag, f() and k() restyle it when it
 * becomes selected or unselected.
 */
public abstract class a<T> {
    private final List<T> datas;
    int selected = -1;
    TagFlowLayout layout;

    public a(List<T> datas) {
        this.datas = datas;
    }

    public abstract View d(FlowLayout parent, int position, T t);

    /** The tag at position became selected. */
    public void f(int position, View view) {
    }

    /** The tag at position became unselected. */
    public void k(int position, View view) {
    }

    /** Selects this tag alone, without telling the select listener. */
    public void selectTab(int position) {
        selected = position;
        if (layout != null) layout.showSelection();
    }

    /** Builds the tags again from the data list. */
    public void refresh() {
        if (layout != null) layout.build();
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }
}
