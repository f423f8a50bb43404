// A library's broadcast receiver registered for its owner (re-homed appcompat internals; an R8
// group by kind). What a broadcast does for the owner is not in the tree, so it changes nothing.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverHolder extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ReceiverHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
