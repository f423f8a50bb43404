/*
 * Forwards stored arguments to one of two composables chosen by kind: kind 0 calls
 * PreferenceUtils.PreferenceItem and kind 1 calls RedPacketCardKt.RedPacketCard, each with
 * c2.b0_2.v of an int as the last argument.
 */
package app.wallet.ui2;

import app.chat.RedPacketCard;

public final class WrappedComposable implements bk.o {
    public final int kind;

    public final Object content;

    /**
     * Kind 0 passes it as a plain argument with v(391) fixed; kind 1 ORs it with 1 before v, so 4
     * gives v(5) and 5 also gives v(5).
     */
    public final int flags;

    public final String subtitle;

    public final String title;

    public final boolean enabled;

    /**
     * Fixes kind at 1; i here becomes flags.
     */
    public WrappedComposable(RedPacketCard redPacketCard, boolean z2, String str, String str2, int i) {
        this.kind = 1;
        this.content = redPacketCard;
        this.enabled = z2;
        this.title = str;
        this.subtitle = str2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                bk.l_2 function1 = (bk.l_2) this.content;
                c2.r_2 composer2 = (c2.r_2) obj;
                ((Integer) obj2).intValue();
                int i = c2.b0_2.v(391);
                PreferenceUtils.PreferenceItem(this.title, function1, this.flags, this.enabled, this.subtitle, composer2, i);
                break;
            default:
                RedPacketCard redPacketCard = (RedPacketCard) this.content;
                c2.r_2 composer3 = (c2.r_2) obj;
                ((Integer) obj2).intValue();
                int i2 = c2.b0_2.v(this.flags | 1);
                RedPacketCardKt.RedPacketCard(redPacketCard, this.enabled, this.title, this.subtitle, composer3, i2);
                break;
        }
        return oj.a0_2.a;
    }

    /**
     * Fixes kind at 0 regardless of i2; the one-argument function becomes content.
     */
    public WrappedComposable(String str, bk.l_2 function1, int i, boolean z2, String str2, int i2) {
        this.kind = 0;
        this.title = str;
        this.content = function1;
        this.flags = i;
        this.enabled = z2;
        this.subtitle = str2;
    }
}
