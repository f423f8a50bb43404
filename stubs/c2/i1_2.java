// Alias of androidx.compose.runtime.MutableState (build/aliases/). Generic, as most Kotlin files
// write it (c2.i1_2<T>); Java files use it raw.
package c2;

public interface i1_2<T> extends androidx.compose.runtime.MutableState<T>, d3_2<T> {
}
