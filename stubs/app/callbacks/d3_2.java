// Alias of androidx.compose.runtime.State (build/aliases/compose-runtime.txt). Generic, as the
// MutableState alias i1_2<T> extends it; the Kotlin files that write it raw import AnyValueState.
package app.callbacks;

public interface d3_2<T> extends androidx.compose.runtime.State<T> {
}
