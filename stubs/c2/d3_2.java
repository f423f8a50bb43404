// Alias of androidx.compose.runtime.State (build/aliases/).
package c2;

@SuppressWarnings("rawtypes")
public interface d3_2 extends androidx.compose.runtime.State {
}
