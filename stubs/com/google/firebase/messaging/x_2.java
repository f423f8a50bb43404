// firebase-messaging's RemoteMessage (served) under the R8 name PushMessagingDecryptCallback uses: an
// alias (build/aliases/firebase-messaging.txt), so at run time the value is firebase-messaging's own.
// No member is called.
package com.google.firebase.messaging;

public final class x_2 {
    private x_2() {
    }
}
