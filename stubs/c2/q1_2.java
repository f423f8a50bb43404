// Alias of androidx.compose.runtime.MutableState (build/aliases/).
package c2;

@SuppressWarnings("rawtypes")
public interface q1_2 extends androidx.compose.runtime.MutableState, d3_2 {
}
