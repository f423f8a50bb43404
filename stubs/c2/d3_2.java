// Alias of androidx.compose.runtime.State (build/aliases/). Generic, as the MutableState alias
// i1_2<T> extends it; Java callers use it raw.
package c2;

public interface d3_2<T> extends androidx.compose.runtime.State<T> {
}
