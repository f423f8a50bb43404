// Alias of androidx.compose.runtime.MutableState (build/aliases/). Generic, as the Kotlin files
// that name it with a type argument write it (c2.i1_2<Any?>); Java callers use it raw.
package c2;

public interface i1_2<T> extends androidx.compose.runtime.MutableState<T>, d3_2<T> {
}
