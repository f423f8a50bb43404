/*
 * On each call, passes the four stored values, the c2.r_2 composer and c2.b0_2.v(1) to
 * PreferenceUtils.applyStateUpdate, then returns oj.a0_2.a.
 */
package app.wallet.ui2;

public final class StateUpdateLambda implements bk.o {
    public final b3.f_2 moneyItem;
    public final long visible;
    public final String joinChatText;
    public final String openDappEntry;

    public StateUpdateLambda(b3.f_2 imageVectorCache, long j, String str, String str2, int i) {
        this.moneyItem = imageVectorCache;
        this.visible = j;
        this.joinChatText = str;
        this.openDappEntry = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.r_2 composer = (c2.r_2) obj;
        ((Integer) obj2).intValue();
        // The Integer's value above is read only through the cast, so a null or non-Integer second
        // argument throws before this call.
        PreferenceUtils.applyStateUpdate(this.moneyItem, this.visible, this.joinChatText, this.openDappEntry, composer, c2.b0_2.v(1));
        return oj.a0_2.a;
    }
}
