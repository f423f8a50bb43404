// Alias of androidx.navigation.NavBackStackEntry under the readable name the copied navigation blocks
// use (build/aliases/material-nav.txt): destination. Never runs.
package r8;

public class BackStackEntry {
    public Destination getDestination() {
        throw new UnsupportedOperationException();
    }
}
