// Alias of compose foundation's BringIntoViewSpec (androidx.compose.foundation.gestures)
// (build/aliases/g1-i1.txt).
package g1;

public interface d_2 {
}
