/* Stand-in for ReadMoreOption (com.devs.readmoreoption): only the members this app calls. */
package com.devs.readmoreoption;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Cuts a text to a number of lines (type 1) or characters (other types) and appends a "more"
 * label; tapping it shows the whole text with a "less" label that cuts it again.
 */
public class ReadMoreOption {
    private final Builder b;

    private ReadMoreOption(Builder b) {
        this.b = b;
    }

    public void j(final TextView view, final CharSequence text) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(text);
        if (text == null) return;
        view.post(() -> {
            int end = text.length();
            if (b.lengthType == 1) {
                if (view.getLayout() != null && view.getLineCount() > b.length) {
                    end = view.getLayout().getLineEnd(b.length - 1) - b.more.length() - 4;
                }
            } else {
                end = Math.min(end, b.length);
            }
            if (end >= text.length()) return;
            SpannableStringBuilder cut = new SpannableStringBuilder(text, 0, Math.max(0, end)).append("... ");
            view.setText(label(cut, b.more, b.moreColor, () -> {
                view.setText(label(new SpannableStringBuilder(text), b.less, b.lessColor, () -> j(view, text)));
            }));
        });
    }

    private SpannableStringBuilder label(SpannableStringBuilder s, String label, final int color, final Runnable click) {
        int start = s.length();
        s.append(label);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                click.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(b.underline);
            }
        }, start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static class Builder {
        private int length = 100;
        private int lengthType;
        private String more = "";
        private String less = "";
        private int moreColor;
        private int lessColor;
        private boolean underline;

        public Builder(Context context) {
        }

        /** Length and its type: 1 counts lines, anything else characters. */
        public Builder q(int length, int type) {
            this.length = length;
            this.lengthType = type;
            return this;
        }

        public Builder o(String more) {
            this.more = more;
            return this;
        }

        public Builder m(String less) {
            this.less = less;
            return this;
        }

        public Builder p(int color) {
            this.moreColor = color;
            return this;
        }

        public Builder n(int color) {
            this.lessColor = color;
            return this;
        }

        public Builder l(boolean underline) {
            this.underline = underline;
            return this;
        }

        /** Animated expanding is not drawn; the text changes at once. */
        public Builder k(boolean animate) {
            return this;
        }

        public ReadMoreOption j() {
            return new ReadMoreOption(this);
        }
    }
}
