/* Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): only the members this app calls. */
package com.donkingliang.groupedadapter.a;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/** The row holder under the short names older callers use. */
public class a extends BaseViewHolder {
    public a(View itemView) {
        super(itemView);
    }

    public <T extends View> T c(int id) {
        return get(id);
    }

    public a i(int id, int visibility) {
        setVisible(id, visibility);
        return this;
    }

    public a g(int id, CharSequence text) {
        setText(id, text);
        return this;
    }

    public a h(int id, int color) {
        setTextColor(id, color);
        return this;
    }

    public a f(int id, int resId) {
        setImageResource(id, resId);
        return this;
    }

    public a e(int id, Drawable drawable) {
        setImageDrawable(id, drawable);
        return this;
    }
}
