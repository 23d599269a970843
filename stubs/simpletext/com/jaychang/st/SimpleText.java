/* Stand-in for SimpleText (com.jaychang.st): only the members this app calls. */
package com.jaychang.st;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Styled text: b() or d() pick a piece of the text, and the calls after it style that piece (colour
 * resource, size in dp, bold, strike-through, click). Set it on a TextView as any CharSequence.
 */
public class SimpleText extends SpannableStringBuilder {
    private final List<Range> ranges = new ArrayList<>();

    protected SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(text);
    }

    public static SimpleText c(CharSequence text) {
        return new SimpleText(text);
    }

    /** Picks the first occurrence of the piece. */
    public SimpleText b(String piece) {
        return pick(piece == null ? -1 : toString().indexOf(piece), piece);
    }

    /** Picks the last occurrence of the piece. */
    public SimpleText d(String piece) {
        return pick(piece == null ? -1 : toString().lastIndexOf(piece), piece);
    }

    private SimpleText pick(int start, String piece) {
        ranges.clear();
        if (start >= 0) ranges.add(new Range(start, start + piece.length()));
        return this;
    }

    /** Text colour, as a colour resource. */
    public SimpleText i(int colorRes) {
        int color = app().getColor(colorRes);
        return span(() -> new ForegroundColorSpan(color));
    }

    /** Text size in dp. */
    public SimpleText g(int size) {
        return span(() -> new AbsoluteSizeSpan(size, true));
    }

    /** Text size in dp (older callers). */
    public SimpleText f(int size) {
        return g(size);
    }

    /** Bold. */
    public SimpleText a() {
        return span(() -> new StyleSpan(Typeface.BOLD));
    }

    /** Strike-through. */
    public SimpleText h() {
        return span(StrikethroughSpan::new);
    }

    /** Makes the picked piece clickable in the given TextView; its colour stays as set. */
    public SimpleText onClick(TextView textView, c_2 listener) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        for (Range range : new ArrayList<>(ranges)) {
            setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.a(subSequence(range.from, range.to), range, null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                }
            }, range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SimpleText f(TextView textView, c_2 listener) {
        return onClick(textView, listener);
    }

    /** onClick (older callers). */
    public SimpleText e(TextView textView, c_2 listener) {
        return onClick(textView, listener);
    }

    private SimpleText span(Supplier<Object> span) {
        for (Range range : ranges) {
            setSpan(span.get(), range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
