// Alias of androidx.compose.foundation.layout.BoxScope (build/aliases/compose-ui.txt): the scope a
// box hands its content; a(modifier, alignment) is align, b() the
// plain modifier's matchParentSize, and a, read, is BoxScopeInstance (through
// androidx.compose.foundation.layout.BoxCalls). This declaration never runs.
package androidx.compose.foundation.layout;

public interface a_2 extends BoxScope {
    /** BoxScopeInstance */
    a_2 a = null;

    /** align */
    o2.r_2 a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment);

    /** Modifier.matchParentSize() */
    o2.r_2 b();
}
