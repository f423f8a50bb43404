// Alias of androidx.compose.ui.text.TextRangeKt (build/aliases/compose-ui.txt): b(start, end) is
// TextRange(start, end), packed (through y3.TextCalls). This declaration never runs.
package y3;

public final class e0 {
    public static long b(int start, int end) {
        return 0;
    }
}
