// Alias of DataStore's SimpleActor (datastore-core; build/aliases/compose-callbacks.txt): c its
// private message queue, read through the library's access$getMessageQueue$p. Never runs.
package x5;

import kotlinx.coroutines.channels.Channel;

public final class j0_2 {
    public Channel<Object> c;

    private j0_2() {
    }
}
