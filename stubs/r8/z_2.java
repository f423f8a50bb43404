// Alias of androidx.navigation.NavGraphNavigator (build/aliases/material-nav.txt).
package r8;

import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;

public class z_2 extends NavGraphNavigator {
    public z_2(NavigatorProvider provider) {
        super(provider);
    }
}
