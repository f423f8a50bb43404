/*
 * Adapts a BaseRelayClient into a no-argument Kotlin function, so code that expects a Function0
 * can pull one of two values from the same client.
 */
package com.valtatix.foundation.network;

import kotlin.jvm.functions.Function0;

public final class BaseRelayClientSupplier implements Function0 {

    // Selects which lambda body this instance runs
    public final int kind;
    public final BaseRelayClient client;

    public BaseRelayClientSupplier(BaseRelayClient baseRelayClient, int kind) {
        this.kind = kind;
        this.client = baseRelayClient;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields provideFirstValue; every other kind, including any out-of-range number,
        // yields provideSecondValue.
        switch (this.kind) {
            case 0:
                return BaseRelayClient.provideFirstValue(this.client);
            default:
                return BaseRelayClient.provideSecondValue(this.client);
        }
    }
}
