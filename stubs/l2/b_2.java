// Alias of androidx.compose.runtime.saveable.SaveableStateHolder (build/aliases/material-nav.txt).
package l2;

public interface b_2 extends androidx.compose.runtime.saveable.SaveableStateHolder {
}
