// Stand-in for the wallet-connection SDK's push messaging service (not served): the bodies of its no-op default
// callbacks ({}), which R8 left as static methods here and DefaultProvider (a zero-argument lambda
// group) calls, ids 8 and 9. Each does nothing and answers Unit.
package com.valtatix.android.push.notifications;

public abstract class PushMessagingService {
    public static Object b() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c() {
        return kotlin.Unit.INSTANCE;
    }
}
