// Calls into DataStore's internals: Message.Update for its alias x5.g0_2 (ack is a getter there), and
// the migrations' initializer (DataMigrationInitializer, internal in Kotlin) for fc.g7_2.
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
}
