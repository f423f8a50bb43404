// Alias of foundation text's HandleState (build/aliases/compose-ui.txt). This declaration never runs.
package q1;

public final class HandleMode {
    public static HandleMode None;
    public static HandleMode Selection;
    public static HandleMode Cursor;

    private HandleMode() {
    }
}
