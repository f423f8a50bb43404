// Calls into DataStore's internals: Message.Update for its alias x5.g0_2 (ack is a getter there),
// the migrations' initializer (DataMigrationInitializer, internal in Kotlin) for fc.g7_2, and
// FileStorage's companion for x5.z_2 (the files in use and their lock).
package x5;

import androidx.datastore.core.Message;
import androidx.datastore.core.DataMigrationInitializer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

import java.util.List;

public final class DataStoreCalls {
    private DataStoreCalls() {
    }

    @SuppressWarnings("unchecked")
    public static CompletableDeferred<Object> ack(Message.Update<Object> update) {
        return update.getAck();
    }

    /** The initializer that runs [migrations] (DataMigrationInitializer.getInitializer). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2 initializer(List migrations) {
        return DataMigrationInitializer.Companion.getInitializer(migrations);
    }

    // FileStorage's companion getters carry a module suffix that differs between its JVM and
    // Android builds: its static fields are read instead
    @SuppressWarnings("unchecked")
    public static java.util.Set<String> activeFiles() {
        return (java.util.Set<String>) fileStorageField("activeFiles");
    }

    public static Object activeFilesLock() {
        return fileStorageField("activeFilesLock");
    }

    private static Object fileStorageField(String name) {
        try {
            java.lang.reflect.Field field = androidx.datastore.core.FileStorage.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
