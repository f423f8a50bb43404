// Alias of androidx.navigation.compose.ComposeNavigator under the name the re-homed navigation-compose
// classes of this package take (ScreenEntry its Destination, ScreenKey its destination builder)
// (build/aliases/material-nav.txt). This declaration never runs.
package app.nav.lifecycle;

public abstract class Navigator extends r8.g0_2 {
}
