// Alias of androidx.navigation.NavGraph under the readable name the copied navigation blocks use
// (build/aliases/material-nav.txt). Never runs.
package r8;

public class DestinationGraph extends Destination {
}
