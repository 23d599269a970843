/*
 * Keeps its own copy of the word list and, as the user types, an inner adapter's filter scans that
 * copy with kmpIndexOf and publishes the hits. The adapter then serves those hits as its rows in
 * place of its own array, and a picked row is handed back through OnPopupItemClickListener.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box whose drop-down suggests the given words that contain the typed text anywhere, not
 * only at the start. Matching ignores case and uses KMP substring search.
 */
public class KMPAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Copy of the words last passed to setDatas; the filter reads it on each change of the typed
     * text.
     */
    private final List<String> datas = new ArrayList<>();

    public KMPAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public KMPAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public KMPAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Suggestions open after the first typed character rather than the default two.
        setThreshold(1);
    }

    public void setDatas(List<String> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        // A fresh adapter each time, so matches from the earlier list are dropped.
        setAdapter(new KMPAdapter(getContext()));
    }

    /**
     * Called with the suggestion the user picked from the drop-down.
     */
    public interface OnPopupItemClickListener {
        void onPopupItemClick(CharSequence text);
    }

    public void setOnPopupItemClickListener(OnPopupItemClickListener listener) {
        setOnItemClickListener((parent, view, position, id) ->
                listener.onPopupItemClick((CharSequence) parent.getItemAtPosition(position)));
    }

    private class KMPAdapter extends ArrayAdapter<String> {

        /**
         * Current hits; getCount and getItem read this list instead of the ArrayAdapter's own
         * array.
         */
        private final List<String> matched = new ArrayList<>();

        KMPAdapter(Context context) {
            super(context, android.R.layout.simple_dropdown_item_1line);
        }

        @Override
        public int getCount() {
            return matched.size();
        }

        @Override
        public String getItem(int position) {
            return matched.get(position);
        }

        @NonNull
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<String> result = new ArrayList<>();
                    // A null or empty query gives no matches, which also means kmpIndexOf is only
                    // ever called here with a non-empty pattern.
                    if (constraint != null && constraint.length() > 0) {
                        // The typed text and each word are both lower-cased, so typing "SLE" finds
                        // "Deep Sleep" at index 5.
                        String pattern = constraint.toString().toLowerCase();
                        for (String s : datas) {
                            if (s != null && kmpIndexOf(s.toLowerCase(), pattern) >= 0) {
                                result.add(s);
                            }
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = result;
                    results.count = result.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    matched.clear();
                    if (results.values != null) {
                        matched.addAll((List<String>) results.values);
                    }
                    if (matched.isEmpty()) {
                        notifyDataSetInvalidated();
                    } else {
                        notifyDataSetChanged();
                    }
                }
            };
        }
    }

    /**
     * First index of pattern in text, or -1.
     */
    static int kmpIndexOf(String text, String pattern) {
        // next[i] is the length of the longest proper prefix of pattern[0..i] that is also its
        // suffix; for "abab" it is [0,0,1,2].
        int[] next = new int[pattern.length()];
        for (int i = 1, k = 0; i < pattern.length(); i++) {
            while (k > 0 && pattern.charAt(i) != pattern.charAt(k)) {
                k = next[k - 1];
            }
            if (pattern.charAt(i) == pattern.charAt(k)) {
                k++;
            }
            next[i] = k;
        }
        for (int i = 0, k = 0; i < text.length(); i++) {
            // On a mismatch k falls back through next instead of restarting at 0. E.g. text
            // "aabab", pattern "abab": at i=1 'a' fails against 'b', k drops to 0 and then matches
            // 'a'; k reaches 4 at i=4, giving 4-4+1 = 1.
            while (k > 0 && text.charAt(i) != pattern.charAt(k)) {
                k = next[k - 1];
            }
            if (text.charAt(i) == pattern.charAt(k)) {
                k++;
            }
            if (k == pattern.length()) {
                return i - k + 1;
            }
        }
        return -1;
    }
}
