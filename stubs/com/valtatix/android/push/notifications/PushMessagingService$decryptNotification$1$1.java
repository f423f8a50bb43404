// Stand-in for the wallet-connection SDK's push service's decrypt callbacks (not served): the bodies
// R8 left as static methods here, as PushMessagingDecryptCallback calls them: c hands the decrypted
// message to the service's onMessage, d the failure to its onError, each with the RemoteMessage (x_2)
// it came in.
package com.valtatix.android.push.notifications;

import com.google.firebase.messaging.x_2;
import com.valtatix.android.Core;

public final class PushMessagingService$decryptNotification$1$1 {
    private PushMessagingService$decryptNotification$1$1() {
    }

    public static Object c(PushMessagingService service, x_2 remoteMessage, Core.Model.Message message) {
        service.onMessage(message, remoteMessage);
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(PushMessagingService service, x_2 remoteMessage, Throwable error) {
        service.onError(error, remoteMessage);
        return kotlin.Unit.INSTANCE;
    }
}
