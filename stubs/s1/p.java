// Alias of foundation's InputMethodManagerImpl (build/aliases/compose-cursor.txt), built on the view.
// This declaration never runs.
package s1;

public final class p implements ImeManager {
    public p(android.view.View view) {
    }
}
