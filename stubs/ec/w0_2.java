// Stand-in for androidx.navigation.NavOptionsBuilderKt under its short name: f(builder) is navOptions.
package ec;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.jvm.functions.Function1;

public final class w0_2 {
    private w0_2() {
    }

    public static NavOptions f(Function1 builder) {
        return NavOptionsBuilderKt.navOptions(builder);
    }
}
