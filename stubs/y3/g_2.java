// Alias of androidx.compose.ui.text.AnnotatedString (build/aliases/compose-ui.txt): s is its text
// (through y3.TextCalls), subSequence its own; new g_2(text, spanStyles, mask) is the $default
// constructor R8 left (paragraph styles dropped); e its annotations. This declaration never runs.
package y3;

public final class g_2 {
    public final String s = null;
    /** its annotations (the internal getter, through y3.RangeCalls) */
    public final java.util.List e = null;

    @SuppressWarnings("rawtypes")
    public g_2(String text, java.util.List spanStyles, int mask) {
    }

    /** new g_2(annotations, text): the library's constructor of that form, through y3.RangeCalls */
    @SuppressWarnings("rawtypes")
    public g_2(java.util.List annotations, String text) {
    }

    public g_2 subSequence(int start, int end) {
        return null;
    }
}
