// Alias of androidx.compose.runtime.MutableState (build/aliases/compose-runtime.txt). Generic, as
// most Kotlin files write it (i1_2<T>); the files that write it raw import AnyState under its name.
package app.callbacks;

public interface i1_2<T> extends androidx.compose.runtime.MutableState<T>, d3_2<T> {
}
