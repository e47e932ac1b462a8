/*
 * Builds styled text in one chain. The builder keeps a growing spannable text and the index where
 * the last piece begins, and into() places the result on a TextView.
 */
package com.syravel.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: getBuilder(first).append(next).setForegroundColor(c)...into(tv);
 * a style applies to the piece appended last.
 */
public class RxTextTool {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        /**
         * Starts at 0, so colouring before any append() covers the first piece given to
         * getBuilder.
         */
        private int start;

        private Builder(CharSequence first) {
            text.append(first);
        }

        public Builder append(CharSequence piece) {
            start = text.length();
            text.append(piece);
            return this;
        }

        public Builder setForegroundColor(int color) {
            // Exclusive at both ends, so text appended later beside the piece does not take its
            // colour. After "Total " and "12", start is 6 and the span covers 6 to 8.
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public void into(TextView textView) {
            textView.setText(text);
        }
    }
}
