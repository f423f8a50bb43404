// Alias of kotlinx-coroutines' SafeCollector (internal to Kotlin code, build/aliases/kotlin.txt): the
// type DispatchingLambda kind 7 casts to (its import names this one, a one-line mend). Never runs.
package coroutines.flow;

public final class SafeCollector<T> {
    private SafeCollector() {
    }
}
