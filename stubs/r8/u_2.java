// Alias of androidx.navigation.NavDestination (build/aliases/material-nav.txt); O0 is its route,
// e its navigator's name, read through NavCalls.
package r8;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

public class u_2 extends NavDestination {
    public String O0;
    public String e;

    public u_2(Navigator navigator) {
        super(navigator);
    }
}
