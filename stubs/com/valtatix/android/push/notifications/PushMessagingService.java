// Stand-in for the wallet-connection SDK's push messaging service (not served): the bodies of its no-op default
// callbacks ({}), which R8 left as static methods here and DefaultProvider (a zero-argument lambda
// group) calls, ids 8 and 9. Each does nothing and answers Unit. Its two abstract handlers, which the
// decrypt callbacks (PushMessagingService$decryptNotification$1$1) hand the decrypted message or the
// failure to, with the RemoteMessage it came in (x_2).
package com.valtatix.android.push.notifications;

import com.google.firebase.messaging.x_2;
import com.valtatix.android.Core;

public abstract class PushMessagingService {
    public abstract void onMessage(Core.Model.Message message, x_2 originalMessage);

    public abstract void onError(Throwable throwable, x_2 defaultMessage);

    public static Object b() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c() {
        return kotlin.Unit.INSTANCE;
    }
}
