// Alias of androidx.navigation.NavBackStackEntry (build/aliases/material-nav.txt); the real class is
// final, so this declaration only carries the fields the files read: s (destination) and N0 (id),
// read through NavCalls.
package r8;

public final class h_2 {
    public u_2 s;
    public String N0;

    private h_2() {
    }
}
