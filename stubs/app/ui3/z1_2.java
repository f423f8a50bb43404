// Stand-in for androidx.navigation.compose.NavBackStackEntryProviderKt under the short name the
// renamed-package mirror uses: a is LocalOwnersProvider (ec.z1_2), b the file's private
// SaveableStateProvider(holder, content) that LocalOwnersProvider runs, reached by reflection.
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

/**
 * Runs navigation-compose's private SaveableStateProvider by reflection, looking it up once and
 * caching it; any lookup failure, and any exception thrown inside the composable, comes out
 * wrapped in IllegalStateException, which the library's direct call would not do.
 */
public final class z1_2 {
    private static Method saveableStateProvider;

    private z1_2() {
    }

    public static void a(Object entry, Object saveableStateHolder, Object content, Composer composer, int changed) {
        ec.z1_2.a(entry, saveableStateHolder, content, composer, changed);
    }

    public static void b(Object saveableStateHolder, Object content, Composer composer, int changed) {
        try {
            if (saveableStateProvider == null) {
                Method method = NavBackStackEntryProviderKt.class.getDeclaredMethod("SaveableStateProvider",
                        androidx.compose.runtime.saveable.SaveableStateHolder.class, Function2.class, Composer.class, int.class);
                method.setAccessible(true);
                saveableStateProvider = method;
            }
            saveableStateProvider.invoke(null, saveableStateHolder, content, composer, changed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
