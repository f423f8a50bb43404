// Alias of foundation text's LinkStateInteractionSourceObserver (build/aliases/compose-ui.txt):
// interactionFlags its private interaction-state bits (focused 1, hovered 2, pressed 4; read through
// the library's accessor). This declaration never runs.
package q1;

public final class LinkState {
    public foundation.IntStateCalls interactionFlags;

    private LinkState() {
    }
}
