/*
 * Two-argument callback that takes a c2.r_2 composer as its first argument and picks a screen by
 * the selector held in secondaryText. Selector 0 calls DappScreen, selectors 1 to 3 call
 * TransferScreen, and any other value calls LabeledAction. Each screen receives ctx, type and
 * primaryText. The second argument is ignored.
 */
package wallet.signing;

import app.transfer.TransferScreenKt;

import app.account.AccountScreens;

public final class ActionDispatcher implements bk.o {

    public final String ctx;
    public final int secondaryText;
    public final String type;
    public final bk.a_2 primaryText;

    /**
     * context becomes the selector, while wallet, signer and value are forwarded unchanged to
     * whichever screen is chosen.
     */
    public ActionDispatcher(String wallet, String signer, bk.a_2 value, int source, int context) {
        this.secondaryText = context;
        this.ctx = wallet;
        this.type = signer;
        this.primaryText = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int primaryText = this.secondaryText;
        c2.r_2 composer = (c2.r_2) p0;
        switch (primaryText) {
            case 0 -> {
                // c2.b0_2.v is applied to 1 here (385 in the default branch), and its result is
                // passed as the screen's last argument.
                int encoded = c2.b0_2.v(1);
                DappUiKt.DappScreen(this.ctx, this.type, this.primaryText, composer, encoded);
            }

            case 1 -> {
                int encoded = c2.b0_2.v(1);
                TransferScreenKt.TransferScreen(this.ctx, this.type, this.primaryText, composer, encoded);
            }

            case 2 -> {
                int encoded = c2.b0_2.v(1);
                TransferScreenKt.TransferScreen(this.ctx, this.type, this.primaryText, composer, encoded);
            }

            case 3 -> {
                int encoded = c2.b0_2.v(1);
                TransferScreenKt.TransferScreen(this.ctx, this.type, this.primaryText, composer, encoded);
            }

            default -> {
                int encoded = c2.b0_2.v(385);
                AccountScreens.LabeledAction(this.ctx, this.type, this.primaryText, composer, encoded);
            }
        }

        // oj.a0_2.a is the result on every branch.
        return oj.a0_2.a;
    }
}
