// Stand-in for the composer's Empty marker (Composer.Companion.getEmpty()) under the readable name
// DispatchingLambda reads: the runtime's own value.
package app.callbacks;

public final class ComposerMarkers {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerMarkers() {
    }
}
