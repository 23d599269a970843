/* Stand-in for HTextView-fade (com.hanks.htextview.fade): only the members this app calls. */
package com.hanks.htextview.fade;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Shows new text by fading it in. */
public class FadeTextView extends AppCompatTextView {

    public FadeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        setText(text);
        setAlpha(0f);
        animate().alpha(1f).setDuration(1500).start();
    }
}
