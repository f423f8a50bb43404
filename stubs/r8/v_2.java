// Alias of androidx.navigation.NavDestinationBuilder (build/aliases/material-nav.txt): a() is build(),
// b() instantiateDestination().
package r8;

import androidx.navigation.NavDestinationBuilder;
import androidx.navigation.Navigator;

public class v_2 extends NavDestinationBuilder {
    public v_2(Navigator navigator, String route) {
        super(navigator, route);
    }

    public u_2 a() {
        return (u_2) (Object) build();
    }

    public u_2 b() {
        return (u_2) (Object) instantiateDestination();
    }
}
