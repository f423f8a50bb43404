// Alias of androidx.compose.ui.text.style.TextIndent (build/aliases/compose-ui.txt): a firstLine, b restLine, packed TextUnits (through j4.StyleCalls, also new q_2(firstLine, restLine)). This declaration never runs.
package j4;

public final class q_2 {
    public long a;
    public long b;

    public q_2(long firstLine, long restLine) {
    }
}
