// Alias of foundation's DraggableNode (build/aliases/compose-gestures.txt), as its drag lambda reads
// it: orientation (read through the library's accessor). This declaration never runs.
package app.gestures;

public abstract class DragState extends androidx.compose.ui.Modifier.Node {
    public androidx.compose.foundation.gestures.Orientation orientation;
}
