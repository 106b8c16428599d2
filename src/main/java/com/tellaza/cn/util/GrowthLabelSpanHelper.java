/*
 * Builds text in which a label and its content get two different colors from app resources. of
 * colors one label and content pair. styleFirstLabel splits an already joined string at its first
 * colon and passes both halves to of. appendLine and appendInline add pairs to a shared builder,
 * separated by a newline or a full-width comma. Every styled path ends in applyColors, which
 * colors the label range, then everything from the label's end to the builder's end.
 */
package com.tellaza.cn.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.tellaza.cn.R;

/**
 * 标签与内容分别使用不同颜色。
 */
public final class GrowthLabelSpanHelper {
    private GrowthLabelSpanHelper() {
    }

    public static CharSequence of(Context context, String label, String content) {
        if (context == null) {
            // Colors cannot be resolved without a context, so the plain joined text is returned,
            // with a null part treated as empty.
            return (label == null ? "" : label) + (content == null ? "" : content);
        }
        if (label == null) {
            label = "";
        }
        if (content == null) {
            content = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(label);
        builder.append(content);
        applyColors(builder, context, 0, label.length());
        return builder;
    }

    /**
     * 拆分已拼好的「标签：内容」文案，仅对第一个冒号（含）前的标签单独着色。
     */
    public static CharSequence styleFirstLabel(Context context, CharSequence fullText) {
        if (fullText == null || fullText.length() == 0) {
            return "";
        }
        if (context == null) {
            return fullText;
        }
        String raw = fullText.toString();
        // The full-width colon is tried first and the ASCII colon only if it is absent. Example:
        // "Liver：Normal" gives label "Liver：" and content "Normal"; the colon stays in the label.
        int colon = raw.indexOf('：');
        if (colon < 0) {
            colon = raw.indexOf(':');
        }
        if (colon < 0) {
            return fullText;
        }
        String label = raw.substring(0, colon + 1);
        String content = raw.substring(colon + 1);
        return of(context, label, content);
    }

    public static void appendLine(SpannableStringBuilder builder, Context context, String label, String content) {
        append(builder, context, label, content, true);
    }

    public static void appendInline(SpannableStringBuilder builder, Context context, String label, String content) {
        append(builder, context, label, content, false);
    }

    private static void append(SpannableStringBuilder builder, Context context, String label, String content, boolean newLine) {
        if (builder == null || context == null) {
            return;
        }
        // A pair with both parts empty adds nothing, not even a separator.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(label)) {
            return;
        }
        if (builder.length() > 0) {
            // The separator is added only when the builder already has text, so the first pair
            // starts without one. The separator lies before start and gets no color.
            builder.append(newLine ? "\n" : "，");
        }
        int start = builder.length();
        if (label == null) {
            label = "";
        }
        if (content == null) {
            content = "";
        }
        builder.append(label);
        builder.append(content);
        applyColors(builder, context, start, start + label.length());
    }

    private static void applyColors(SpannableStringBuilder builder, Context context, int start, int labelEnd) {
        int labelColor = context.getResources().getColor(R.color.text_color_4);
        int contentColor = context.getResources().getColor(R.color.text_color_9);
        if (labelEnd > start) {
            builder.setSpan(new ForegroundColorSpan(labelColor), start, labelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (builder.length() > labelEnd) {
            // The content span runs to the builder's end; that is correct because the pair just
            // appended is the last text in the builder.
            builder.setSpan(new ForegroundColorSpan(contentColor), labelEnd, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
