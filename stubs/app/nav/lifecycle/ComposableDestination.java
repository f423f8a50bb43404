// Alias of androidx.navigation.compose.ComposeNavigator.Destination under the name TransitionSelector
// casts to (build/aliases/material-nav.txt). This declaration never runs.
package app.nav.lifecycle;

public abstract class ComposableDestination extends r8.u_2 {
    private ComposableDestination() {
        super(null);
    }
}
