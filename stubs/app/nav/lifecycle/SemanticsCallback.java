// Alias of androidx.navigation.compose.DialogNavigator under the name DefaultScreenEntry (its
// Destination, re-homed here) takes (build/aliases/material-nav.txt). This declaration never runs.
package app.nav.lifecycle;

public abstract class SemanticsCallback extends r8.g0_2 {
}
