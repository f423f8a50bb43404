// The fields of AnnotatedString.Range (y3.e_2), ParagraphInfo (y3.q_2: its start and end index), AnnotatedString (y3.g_2: its annotations, its
// (annotations, text) constructor), LinkAnnotation.Url (y3.l_2) and StringAnnotation (y3.h0_2) that the saver copies read, as the library's getters (StringAnnotation, internal there, unboxed by reflection).
package y3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;

@SuppressWarnings("rawtypes")
public final class RangeCalls {
    private RangeCalls() {
    }

    private static AnnotatedString.Range range(e_2 r) {
        return (AnnotatedString.Range) (Object) r;
    }

    public static Object item(e_2 r) {
        return range(r).getItem();
    }

    public static int start(e_2 r) {
        return range(r).getStart();
    }

    public static int paragraphStart(q_2 info) {
        return ((androidx.compose.ui.text.ParagraphInfo) (Object) info).getStartIndex();
    }

    public static int paragraphEnd(q_2 info) {
        return ((androidx.compose.ui.text.ParagraphInfo) (Object) info).getEndIndex();
    }

    public static int end(e_2 r) {
        return range(r).getEnd();
    }

    public static java.lang.String tag(e_2 r) {
        return range(r).getTag();
    }

    public static java.util.List annotations(g_2 string) {
        return ((AnnotatedString) (Object) string).getAnnotations$ui_text();
    }

    @SuppressWarnings("unchecked")
    public static AnnotatedString annotatedString(java.util.List annotations, java.lang.String text) {
        return new AnnotatedString(annotations, text);
    }

    public static java.lang.String url(l_2 link) {
        return ((LinkAnnotation.Url) (Object) link).getUrl();
    }

    public static TextLinkStyles styles(l_2 link) {
        return ((LinkAnnotation.Url) (Object) link).getStyles();
    }

    public static java.lang.String value(h0_2 annotation) {
        try {
            return (java.lang.String) annotation.getClass().getMethod("unbox-impl").invoke(annotation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
