// Alias of androidx.compose.runtime.MutableState under a readable name (build/aliases/
// compose-runtime.txt).
package app.runtime;

public interface MutableValueHolder<T> extends androidx.compose.runtime.MutableState<T> {
}
