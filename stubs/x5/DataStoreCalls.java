// Calls into DataStore's internal Message.Update for its alias x5.g0_2 (ack is a getter there).
package x5;

import androidx.datastore.core.Message;
import kotlinx.coroutines.CompletableDeferred;

public final class DataStoreCalls {
    private DataStoreCalls() {
    }

    @SuppressWarnings("unchecked")
    public static CompletableDeferred<Object> ack(Message.Update<Object> update) {
        return update.getAck();
    }
}
