// Alias of foundation's CursorAnimationState (build/aliases/compose-cursor.txt): b its cursor alpha
// state (through s1.InputCalls). This declaration never runs.
package s1;

public final class h_2 {
    public final c2.m1_2 b = null;

    private h_2() {
    }
}
