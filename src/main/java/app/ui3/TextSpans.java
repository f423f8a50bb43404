/*
 * Rich-text helpers. replaceSpan sets a span after removing same-class spans on exactly that
 * range. Three getters slice the text of a d4.w_2 around bounds that m0_2.e and m0_2.d take from
 * its packed selection.
 */
package app.ui3;

import android.text.SpannableStringBuilder;
import y3.g_2;
import y3.m0_2;

public abstract class TextSpans {
    /** Sets the span over [start, end), first removing equal-typed spans with the same range and flags. */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int start, int end) {
        for (Object obj2 : spannableStringBuilder.getSpans(start, end, obj.getClass())) {
            // Only spans with this exact range and flags 33, the value setSpan uses below, are
            // removed; overlapping spans remain.
            if (spannableStringBuilder.getSpanStart(obj2) == start && spannableStringBuilder.getSpanEnd(obj2) == end && spannableStringBuilder.getSpanFlags(obj2) == 33) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        spannableStringBuilder.setSpan(obj, start, end, 33);
    }

    public static final g_2 getSelectedText(d4.w_2 value) {
        g_2 text = value.a;
        long selection = value.b;
        return text.subSequence(m0_2.e(selection), m0_2.d(selection));
    }

    public static final g_2 getTextAfter(d4.w_2 value, int maxChars) {
        g_2 text = value.a;
        long selection = value.b;
        // The end is clamped to the text length: length 10, m0_2.d 8 and maxChars 5 give 8..10.
        return text.subSequence(m0_2.d(selection), Math.min(m0_2.d(selection) + maxChars, value.a.s.length()));
    }

    public static final g_2 getTextBefore(d4.w_2 value, int maxChars) {
        g_2 text = value.a;
        long selection = value.b;
        // The start is floored at 0: m0_2.e 3 with maxChars 5 gives 0..3.
        return text.subSequence(Math.max(0, m0_2.e(selection) - maxChars), m0_2.e(selection));
    }
}
