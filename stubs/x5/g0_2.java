// Alias of DataStore's Message.Update (datastore-core; build/aliases/compose-callbacks.txt): b its
// ack, read through x5.DataStoreCalls.ack. Never runs.
package x5;

import kotlinx.coroutines.CompletableDeferred;

public final class g0_2 {
    public CompletableDeferred<Object> b;

    private g0_2() {
    }
}
