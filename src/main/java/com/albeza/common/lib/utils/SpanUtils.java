/*
 * Keeps one pending part and the styles collected for it, and flush moves them into the builder,
 * so a part's styles take effect only when the next append or create runs.
 */
package com.albeza.common.lib.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text part by part: append starts a part, the setters style the current part.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Styles added before the first append are cleared by that append's flush, since no part is
     * pending then.
     */
    private final List<Object> spans = new ArrayList<>();
    private CharSequence part;

    public SpanUtils append(CharSequence text) {
        flush();
        part = text;
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        spans.add(new ForegroundColorSpan(color));
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        spans.add(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    public SpanUtils setSpans(Object... styles) {
        for (Object style : styles) {
            spans.add(style);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        flush();
        return builder;
    }

    private void flush() {
        if (part != null) {
            int start = builder.length();
            builder.append(part);
            for (Object span : spans) {
                // Each span covers exactly the part's range, e.g. append("ab") after "xyz" gives 3
                // to 5; EXCLUSIVE_EXCLUSIVE keeps later text from taking the style.
                builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        part = null;
        spans.clear();
    }
}
