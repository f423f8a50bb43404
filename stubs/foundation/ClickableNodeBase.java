// Alias of Compose foundation's AbstractClickableNode (build/aliases/compose-foundation.txt): enabled
// and onClick, protected there (foundation.FoundationBridge). This declaration never runs.
package foundation;

public abstract class ClickableNodeBase {
    public boolean enabled;
    public kotlin.jvm.functions.Function0<Object> onClick;

    ClickableNodeBase() {
    }
}
