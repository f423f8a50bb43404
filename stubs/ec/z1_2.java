// Stand-in for androidx.navigation.compose.NavBackStackEntryProviderKt under its short name: a is
// LocalOwnersProvider(entry, saveableStateHolder, content), handing on to the library's own.
package ec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import kotlin.jvm.functions.Function2;

public final class z1_2 {
    private z1_2() {
    }

    public static void a(Object entry, Object saveableStateHolder, Object content, Composer composer, int changed) {
        NavBackStackEntryProviderKt.LocalOwnersProvider((NavBackStackEntry) entry, (SaveableStateHolder) saveableStateHolder,
                (Function2) content, composer, changed);
    }
}
