// Alias of androidx.compose.ui.text.AnnotatedString (build/aliases/compose-ui.txt): s is its text
// (through y3.TextCalls), subSequence its own; new g_2(text, spanStyles, mask) is the $default
// constructor R8 left (paragraph styles dropped). This declaration never runs.
package y3;

public final class g_2 {
    public final String s = null;

    @SuppressWarnings("rawtypes")
    public g_2(String text, java.util.List spanStyles, int mask) {
    }

    public g_2 subSequence(int start, int end) {
        return null;
    }
}
