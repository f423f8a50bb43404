// Alias of foundation's InputMethodManager interface (build/aliases/compose-cursor.txt), the type
// s1.w_2 takes. This declaration never runs.
package s1;

public interface ImeManager {
}
