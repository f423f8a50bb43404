// Alias of Compose foundation's ClickableNode (build/aliases/compose-foundation.txt). This
// declaration never runs.
package foundation;

public class ClickableNode extends ClickableNodeBase {
    private ClickableNode() {
    }
}
