// Alias of runtime-saveable's Saver (build/aliases/compose-ui.txt), raw as R8's code holds it.
// Never runs.
package l2;

public interface i_2 extends androidx.compose.runtime.saveable.Saver<Object, Object> {
}
