// Another name of androidx.compose.ui.Modifier.Node (build/aliases/compose-ui.txt), the base of
// app/scroll's DisplayingDisappearingItemsNode. This declaration never runs.
package o2;

public abstract class ModifierNode extends androidx.compose.ui.Modifier.Node {
}
