// Alias of androidx.navigation.FloatingWindow (build/aliases/material-nav.txt).
package r8;

public interface d_2 extends androidx.navigation.FloatingWindow {
}
