// Alias of androidx.navigation.Navigator (build/aliases/material-nav.txt).
package r8;

public abstract class g0_2 extends androidx.navigation.Navigator {
}
