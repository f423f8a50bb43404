// Alias of androidx.activity.OnBackPressedDispatcherOwner under the name BackDispatcherLocator
// looks owners up by (build/aliases/material-nav.txt).
package app.navigation;

public interface BackDispatcherOwner {
}
