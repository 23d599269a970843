/* Stand-in for CSSTextView (com.sflin.csstextview): only the members this app calls. */
package com.sflin.csstextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.function.Supplier;

/** A TextView that styles every occurrence of a piece of its current text. */
public class CSSTextView extends TextView {
    public interface OnClickSpan {
        void onClick(String text);
    }

    public CSSTextView(Context context) {
        super(context);
    }

    public CSSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CSSTextView setTextArrColor(String part, int color) {
        return style(part, () -> new ForegroundColorSpan(color));
    }

    /** Colours the piece and reports taps on it. */
    public CSSTextView setTextArrColor(String part, int color, OnClickSpan listener) {
        setMovementMethod(LinkMovementMethod.getInstance());
        return style(part, () -> new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(part);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
            }
        });
    }

    /** Sets the piece's text size, in dp. */
    public CSSTextView setTextArrSize(String part, int size) {
        return style(part, () -> new AbsoluteSizeSpan(size, true));
    }

    private CSSTextView style(String part, Supplier<Object> span) {
        CharSequence text = getText();
        if (TextUtils.isEmpty(part) || text == null) return this;
        SpannableString styled = new SpannableString(text);
        for (int i = text.toString().indexOf(part); i >= 0; i = text.toString().indexOf(part, i + part.length())) {
            styled.setSpan(span.get(), i, i + part.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(styled);
        return this;
    }
}
