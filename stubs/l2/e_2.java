// Alias of runtime-saveable's SaveableStateRegistry (build/aliases/compose-ui.txt). Never runs.
package l2;

public interface e_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry {
}
