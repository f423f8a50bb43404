/*
 * Supplies one of two composable bodies for a PendingRequest. methodId 0 shows text built from the
 * tried_to_initiate_a_transfer_via string and the site name. Any other value shows an r4_2.g
 * control whose action is a ChatMessage on the request.
 */
package app.signing;

import cc.solulu.wallet.R;

import app.ui5.r4_2;
import app.ui5.t6_2;

public final class TransferErrorLambda implements bk.o {

    public final int methodId;
    public final PendingRequest siteLabel;

    public TransferErrorLambda(PendingRequest requestHandler, int n) {
        this.methodId = n;
        this.siteLabel = requestHandler;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.methodId) {
            case 0: {
                c2.r_2 composer = (c2.r_2) arg0;
                int changed = (Integer) arg1;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // This branch requires siteLabel to be a BlockedTransfer; any other
                    // PendingRequest makes the cast throw.
                    t6_2.b(o9.a_2.b(R.string.tried_to_initiate_a_transfer_via, ((BlockedTransfer) this.siteLabel).siteName), null, 0L,
                            fc.z_2.c(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                } else {
                    composer.V();
                }
                return oj.a0_2.a;
            }
            default: {
                c2.r_2 composer = (c2.r_2) arg0;
                int changed = (Integer) arg1;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    PendingRequest channelName = this.siteLabel;
                    boolean invalid = composer.h(channelName);
                    Object action = composer.P();
                    // A new ChatMessage is built and handed to composer.k0 only when composer.h
                    // returns true for the request or composer.P returned c2.l_2.a; otherwise the
                    // object P returned is reused.
                    if (invalid || action == c2.l_2.a) {
                        action = new ChatMessage(channelName, 2);
                        composer.k0(action);
                    }
                    r4_2.g((bk.a_2) action, null, false, null, null, null, WalletComposables.textLambda4, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return oj.a0_2.a;
            }
        }
    }
}
