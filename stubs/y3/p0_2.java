// Alias of androidx.compose.ui.text.VerbatimTtsAnnotation (build/aliases/compose-ui.txt), an annotation range's item
// as the saver copies test for it (a Java declaration, so its callers need no opt-in to the
// library's experimental text API). This declaration never runs.
package y3;

public final class p0_2 {
    private p0_2() {
    }
}
