// Stand-in for the wallet-connection SDK's event sender (pulse) (not served): the bodies of its no-op default
// callbacks ({}), which R8 left as static methods here and DefaultProvider (a zero-argument lambda
// group) calls, id 3. Each does nothing and answers Unit.
package com.valtatix.android.pulse.domain;

public final class SendEventUseCase {
    private SendEventUseCase() {
    }

    public static Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
