// Alias of compose foundation's ScrollingLogic (androidx.compose.foundation.gestures, internal to the
// library, public in its bytecode) under its short name (build/aliases/g1-i1.txt): `c` is
// reverseIfNeeded(Float), `f` toFloat(Offset), `g` toOffset(Float), the static `a` its private
// performScroll(scope, offset, source) through the library's accessor, the field `h` its outer scroll
// scope (read through the library's accessor).
package g1;

import androidx.compose.foundation.gestures.ScrollScope;

public final class l1_2 {
    public ScrollScope h;

    private l1_2() { }

    // Compile-time only: after the rename these are the library class's own members.
    public float c(float value) { throw new UnsupportedOperationException(); }

    public float f(long offset) { throw new UnsupportedOperationException(); }

    public long g(float value) { throw new UnsupportedOperationException(); }

    public static long a(l1_2 logic, ScrollScope scope, long offset, int source) { throw new UnsupportedOperationException(); }
}
