/*
 * Caches a row's child views in a SparseArray stored as the row's tag, so repeated lookups by id
 * skip findViewById. The row's tag must not be used for anything else, since it is cast to
 * SparseArray.
 */
package com.lanbetra.now.adapter;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;

public class ViewHolderUtils {
	public static View findView(View root, @IdRes int id) {
		SparseArray views = (SparseArray)root.getTag();
		if(views == null) {
			views = new SparseArray();
			root.setTag(views);
		}
		View view = (View) views.get(id);
		// A missing child is stored as null and searched for again on the next call.
		if(view == null) {
			view = root.findViewById(id);
			views.put(id, view);
		}
		return view;
	}
}
