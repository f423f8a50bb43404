// Alias of androidx.navigation.compose.ComposeNavigator under the name TransitionSelector takes it by
// (build/aliases/material-nav.txt): isPop, the library's internal state, read through
// r8.NavCalls.isPop. This declaration never runs.
package app.nav.lifecycle;

public abstract class ComposableNavigator extends r8.g0_2 {
    public app.callbacks.d3_2<Object> isPop;
}
