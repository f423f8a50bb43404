// Stand-in for the wallet-connection SDK's push client (not served): the bodies of its no-op default
// callbacks ({}), which R8 left as static methods here and DefaultProvider (a zero-argument lambda
// group) calls, ids 4 to 7. Each does nothing and answers Unit.
package com.valtatix.android.push.client;

public final class PushClient {
    private PushClient() {
    }

    public static Object a() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d() {
        return kotlin.Unit.INSTANCE;
    }
}
