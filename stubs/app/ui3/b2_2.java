// Stand-in for androidx.navigation.compose.NavHostControllerKt under its short name: b is
// rememberNavController(navigators) as lowered code calls it (without the changed flags).
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.NavHostControllerKt;

import r8.a0_2;
import r8.g0_2;

public final class b2_2 {
    private b2_2() {
    }

    /** rememberNavController(navigators) */
    public static a0_2 b(g0_2[] navigators, Composer composer) {
        return (a0_2) (Object) NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }
}
