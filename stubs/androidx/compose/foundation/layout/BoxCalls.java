// The BoxScope members that the code reaches under androidx.compose.foundation.layout.a_2 in another
// form (see build/aliases/compose-ui.txt).
package androidx.compose.foundation.layout;

public final class BoxCalls {
    private BoxCalls() {
    }

    public static BoxScope instance() {
        return BoxScopeInstance.INSTANCE;
    }

    /** The box's size, on the plain modifier (BoxScope's matchParentSize) */
    public static androidx.compose.ui.Modifier matchParentSize(BoxScope scope) {
        return scope.matchParentSize(androidx.compose.ui.Modifier.Companion);
    }
}
