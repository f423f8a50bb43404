// Alias of androidx.compose.runtime.MutableIntState (build/aliases/compose-runtime.txt), as the
// lowered chat home reads its selected tab: g() is getIntValue. This declaration never runs.
package c2;

public interface n1_2 {
    /** getIntValue */
    int g();
}
