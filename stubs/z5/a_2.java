// DataStore's SharedPreferencesMigration.Api24Impl under its R8 name, as the migration's clean-up
// (app.chat.PrefsMigrationTask kind 1) deletes the emptied preferences file through it; the class
// is private to the library, so its deleteSharedPreferences is called by reflection.
package z5;

import android.content.Context;
import java.lang.reflect.Method;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context, String name) {
        try {
            Method delete = Class.forName("androidx.datastore.migrations.SharedPreferencesMigration$Api24Impl")
                .getDeclaredMethod("deleteSharedPreferences", Context.class, String.class);
            delete.setAccessible(true);
            return (Boolean) delete.invoke(null, context, name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
