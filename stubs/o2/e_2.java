// Alias of androidx.compose.ui.Alignment (build/aliases/material-nav.txt), the type of NavHost's
// contentAlignment as its restart lambda keeps it.
package o2;

public interface e_2 extends androidx.compose.ui.Alignment {
}
