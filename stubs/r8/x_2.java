// Alias of androidx.navigation.NavGraph (build/aliases/material-nav.txt).
package r8;

import androidx.navigation.NavGraph;

public class x_2 extends NavGraph {
    public x_2(z_2 navigator) {
        super(navigator);
    }
}
