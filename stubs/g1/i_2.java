// Alias of compose foundation's ContentInViewNode (androidx.compose.foundation.gestures), the
// bring-into-view node of a scrollable (build/aliases/g1-i1.txt): the static `M0(node, spec)` is its
// calculateScrollDelta(spec), through the library's accessor.
package g1;

public final class i_2 {
    private i_2() { }

    // Compile-time only: after the rename this is the library class's own member.
    public static float M0(i_2 node, d_2 spec) { throw new UnsupportedOperationException(); }
}
