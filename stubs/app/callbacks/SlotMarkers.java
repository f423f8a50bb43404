// Alias of java.lang.Object (build/aliases/compose-runtime.txt): the composer's Empty marker under
// the name app.callbacks.ComposeContentLambda reads it by; empty is read through
// c2.ComposerCalls.empty, the runtime's own value.
package app.callbacks;

public class SlotMarkers {
    public static final Object empty = null;
}
