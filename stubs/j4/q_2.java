// Alias of androidx.compose.ui.text.style.TextIndent (build/aliases/compose-ui.txt): a firstLine, b restLine, packed TextUnits (through j4.StyleCalls). This declaration never runs.
package j4;

public final class q_2 {
    public long a;
    public long b;

    private q_2() {
    }
}
