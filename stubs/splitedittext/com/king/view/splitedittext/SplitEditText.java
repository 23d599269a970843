/* Stand-in for SplitEditText (com.king.view.splitedittext): only the members this app calls. */
package com.king.view.splitedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Draws one box per digit with the typed digit in it; when every box is filled the listener gets
 * the whole code. The box count is the field's maxLength, else 4.
 */
public class SplitEditText extends AppCompatEditText {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a listener;

    public SplitEditText(Context context) {
        this(context, null);
    }

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getFilters().length == 0) setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }

    private int count() {
        for (InputFilter f : getFilters()) {
            if (f instanceof InputFilter.LengthFilter) return ((InputFilter.LengthFilter) f).getMax();
        }
        return 4;
    }

    public void setOnTextInputListener(a listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        if (listener != null && text.length() == count()) listener.a(text.toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float w = getWidth() / (float) n;
        float pad = w / 8;
        Editable text = getText();
        paint.setTextSize(getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            paint.setColor(getCurrentHintTextColor());
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(i * w + pad, pad, (i + 1) * w - pad, getHeight() - pad, paint);
            if (text != null && i < text.length()) {
                paint.setColor(getCurrentTextColor());
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(text, i, i + 1, i * w + w / 2, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
    }

    /** Told the code once all boxes are filled. */
    public abstract static class a {
        public abstract void a(String text);
    }
}
