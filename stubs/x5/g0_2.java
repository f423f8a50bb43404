// Alias of DataStore's Message.Update (datastore-core; build/aliases/compose-callbacks.txt): b its
// ack, read through x5.DataStoreCalls.ack; built (transform, ack, last state, caller's context) as
// RoomSyncTask case 16's copied update does. Never runs.
package x5;

import kotlinx.coroutines.CompletableDeferred;

public final class g0_2 {
    public CompletableDeferred<Object> b;

    private g0_2() {
    }

    @SuppressWarnings("rawtypes")
    public g0_2(kotlin.jvm.functions.Function2 transform, CompletableDeferred<Object> ack, n0_2 lastState,
            kotlin.coroutines.CoroutineContext callerContext) {
        this.b = ack;
    }
}
