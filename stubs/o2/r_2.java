// Alias of androidx.compose.ui.Modifier (build/aliases/compose-ui.txt): compiled against, then
// renamed to the real Modifier in the bytecode; i(other) is Modifier.then.
package o2;

public interface r_2 extends androidx.compose.ui.Modifier {
    /** then */
    r_2 i(androidx.compose.ui.Modifier other);
}
