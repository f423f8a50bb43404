// Alias of runtime-saveable's SaverScope (build/aliases/compose-ui.txt), the scope a saver's save
// gets. This declaration never runs.
package l2;

public interface a_2 extends androidx.compose.runtime.saveable.SaverScope {
}
