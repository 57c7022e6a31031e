package com.albeza.common.lib.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text part by part: append starts a part, the setters style the current part.
 * a, b and i are the same calls under their short names.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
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

    public SpanUtils a(CharSequence text) {
        return append(text);
    }

    public SpanUtils b(int color) {
        return setForegroundColor(color);
    }

    public SpanUtils a(int size, boolean isDp) {
        return setFontSize(size, isDp);
    }

    public SpanUtils a(ClickableSpan span) {
        return setSpans(span);
    }

    public SpannableStringBuilder i() {
        return create();
    }

    private void flush() {
        if (part != null) {
            int start = builder.length();
            builder.append(part);
            for (Object span : spans) {
                builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        part = null;
        spans.clear();
    }
}
