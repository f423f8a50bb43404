/*
 * Passes the chain's display name to t6_2.b when the composer's S check on the changed flags
 * returns true, and otherwise calls the composer's V; either way the result is Unit.
 */
package app.wallet.ui3;

import app.chat.Chain;
import app.ui5.t6_2;
import kotlin.jvm.functions.Function2;

/** A dropdown item's text (DropdownContent's network menu): kind 0 is the chain's display name. */
public final class ChainItemContent implements Function2<Object, Object, Object> {
    public final Chain chain;
    public final int kind;

    public ChainItemContent(Chain chain, int kind) {
        this.chain = chain;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        c2.r_2 composer = (c2.r_2) composerArg;
        int changed = (Integer) changedArg;
        // S gets the flags' low bit and whether their low two bits differ from 2: changed 2 gives
        // (0, false), changed 3 gives (1, true).
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            t6_2.b(chain.getDisplayName(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
