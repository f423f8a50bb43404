// Alias of androidx.compose.runtime.MutableState under a readable name (build/aliases/
// compose-runtime.txt).
package app.callbacks;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, c2.i1_2<T> {
}
