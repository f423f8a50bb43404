// Another name of Compose UI's DrawModifierNode (build/aliases/compose-ui.txt), as app/scroll's
// DisplayingDisappearingItemsNode implements it: applyChanges is draw. This declaration never runs.
package n3;

public interface MeasureModifier extends androidx.compose.ui.node.DelegatableNode {
    void applyChanges(DrawScope drawScope);
}
