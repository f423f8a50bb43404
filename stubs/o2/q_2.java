// Alias of androidx.compose.ui.Modifier.Node (build/aliases/compose-ui.txt) under the R8 name the text
// node t1.q_2 extends: V0 its isAttached (through o2.ModifierCalls). This declaration never runs.
package o2;

public abstract class q_2 extends androidx.compose.ui.Modifier.Node {
    public boolean V0;
}
