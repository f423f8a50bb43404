// The host of a library's broadcast receiver (re-homed appcompat internals): its context.
package receivers;

import android.content.Context;

public class ReceiverHost {
    public final Context context;

    public ReceiverHost(Context context) {
        this.context = context;
    }
}
