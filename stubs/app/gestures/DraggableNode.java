// Alias of foundation's DragGestureNode (build/aliases/compose-gestures.txt), the drag node whose
// velocity lambda the R8 group holds: channel is its private drag-event channel (read through the
// library's accessor). This declaration never runs.
package app.gestures;

public abstract class DraggableNode extends androidx.compose.ui.Modifier.Node
        implements androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    public kotlinx.coroutines.channels.Channel<Object> channel;
}
