// Alias of kotlin.coroutines.intrinsics.CoroutineSingletons under a readable name
// (build/aliases/kotlin.txt).
package app.coroutines.markers;

public enum SuspendMarker {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
