// DataStore SharedPreferencesView's private fields (prefs, keySet) that the copied migration reads,
// read by reflection from the library's object.
package migration;

import android.content.SharedPreferences;

public final class ViewFields {
    private ViewFields() {
    }

    private static Object field(Object view, String name) {
        try {
            // The library class has no accessor, so a renamed or missing private field throws
            // IllegalStateException.
            java.lang.reflect.Field field =
                    androidx.datastore.migrations.SharedPreferencesView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SharedPreferences prefs(androidx.datastore.migrations.SharedPreferencesView view) {
        return (SharedPreferences) field(view, "prefs");
    }

    @SuppressWarnings("unchecked")
    public static java.util.Set<String> keySet(androidx.datastore.migrations.SharedPreferencesView view) {
        return (java.util.Set<String>) field(view, "keySet");
    }
}
