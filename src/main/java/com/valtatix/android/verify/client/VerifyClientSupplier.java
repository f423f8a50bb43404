/*
 * Adapts a VerifyClient into a no-argument Kotlin function, so code that expects a Function0 can
 * pull one of two values from the same client.
 */
package com.valtatix.android.verify.client;

import kotlin.jvm.functions.Function0;

public final class VerifyClientSupplier implements Function0 {

    // Selects which lambda body this instance runs
    public final int kind;
    public final VerifyClient client;

    public VerifyClientSupplier(VerifyClient verifyClient, int kind) {
        this.kind = kind;
        this.client = verifyClient;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields provideFirstValue; every other kind, including any out-of-range number,
        // yields provideSecondValue.
        switch (this.kind) {
            case 0:
                return VerifyClient.provideFirstValue(this.client);
            default:
                return VerifyClient.provideSecondValue(this.client);
        }
    }
}
