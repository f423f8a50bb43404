// A library object a Dagger provider builds from the application context (PlayerBridge.get's
// default kind; an R8 merge of unrelated classes, re-homed): holds that context.
package continuations;

import android.content.Context;

public class AuthenticateContinuation {
    public final Context context;

    public AuthenticateContinuation(Context context) {
        this.context = context;
    }
}
