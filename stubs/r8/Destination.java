// Alias of androidx.navigation.NavDestination under the readable name the copied navigation blocks use
// (build/aliases/material-nav.txt): id, parent. Never runs.
package r8;

public class Destination {
    public int getId() {
        throw new UnsupportedOperationException();
    }

    public DestinationGraph getParent() {
        throw new UnsupportedOperationException();
    }
}
