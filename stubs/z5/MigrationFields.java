// SharedPreferencesMigration's private fields (migrate, sharedPrefs, keySet, context, name) that the
// copied migration runner and clean-up read, read by reflection from the library's object (the
// alias z5.c_2).
package z5;

import androidx.datastore.migrations.SharedPreferencesMigration;

public final class MigrationFields {
    private MigrationFields() {
    }

    private static Object field(Object migration, String name) {
        try {
            java.lang.reflect.Field field = SharedPreferencesMigration.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(migration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static kotlin.jvm.functions.Function3 migrate(c_2 migration) {
        return (kotlin.jvm.functions.Function3) field(migration, "migrate");
    }

    public static kotlin.Lazy sharedPrefs(c_2 migration) {
        return (kotlin.Lazy) field(migration, "sharedPrefs$delegate");
    }

    public static java.util.Set keySet(c_2 migration) {
        return (java.util.Set) field(migration, "keySet");
    }

    public static android.content.Context context(c_2 migration) {
        return (android.content.Context) field(migration, "context");
    }

    public static String name(c_2 migration) {
        return (String) field(migration, "name");
    }
}
