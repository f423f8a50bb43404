// Alias of MultiParagraph's ParagraphInfo (build/aliases/compose-ui.txt): b its startIndex, c its
// endIndex (read through y3.RangeCalls). This declaration never runs.
package y3;

public final class q_2 {
    public int b;
    public int c;

    private q_2() {
    }
}
