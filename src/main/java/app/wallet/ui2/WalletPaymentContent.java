/*
 * When invoked with a c2.r_2 and an Integer, builds two blocks through k2.p.d and passes them to
 * y1.x4_2.a with the theme background colour. One block wraps callback alone; the other gets the
 * remaining thirteen fields, including the three state holders sendingState, errorState and
 * successState. When the bit test on the Integer fails, comp.V is called instead and nothing is
 * built.
 */
package app.wallet.ui2;

import android.content.Context;

import app.chat.RedPacketCard;
import app.chat.RedPacketStatus;
import app.ui2.ThemeColors;
import java.math.BigDecimal;
import kotlinx.coroutines.CoroutineScope;

public final class WalletPaymentContent implements bk.o {
    public final bk.a_2 callback;
    public final RedPacketStatus wallet;
    public final String address;
    public final RedPacketCard network;
    /**
     * amount is a BigDecimal and reaches WalletContentLambda as the same object, not a converted
     * copy.
     */
    public final BigDecimal amount;
    public final boolean isEnabled;
    public final CoroutineScope scope;
    public final String memo;
    public final c2.i1_2 sendingState;
    public final String token;
    public final c2.i1_2 errorState;
    public final c2.i1_2 successState;
    public final String chainName;
    public final Context context;

    public WalletPaymentContent(bk.a_2 callback, RedPacketStatus wallet, String address, RedPacketCard network, BigDecimal amount, boolean isEnabled, CoroutineScope scope, String memo, c2.i1_2 sendingState, String token, c2.i1_2 errorState, c2.i1_2 successState, String chainName, Context context) {
        this.callback = callback;
        this.wallet = wallet;
        this.address = address;
        this.network = network;
        this.amount = amount;
        this.isEnabled = isEnabled;
        this.scope = scope;
        this.memo = memo;
        this.sendingState = sendingState;
        this.token = token;
        this.errorState = errorState;
        this.successState = successState;
        this.chainName = chainName;
        this.context = context;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        c2.r_2 comp = (c2.r_2) o1;
        // o2 is unboxed, so a null o2 throws NullPointerException.
        int singleEvent = (Integer) o2;

        // The test gets bit 0 and whether the low two bits differ from 2; singleEvent 3 yields (1,
        // true), while 2 yields (0, false).
        if (comp.S(singleEvent & 1, (singleEvent & 3) != 2)) {
            // The colour is read from ThemeColors before either block is built, on every invoke
            // that passes the test.
            long customBgColor = ThemeColors.backgroundColor();

            // ScreenContentLambda2 receives the int 11 together with callback.
            k2.j_2 lambda1 = k2.p.d(1307704791, new ScreenContentLambda2(11, callback), comp);

            k2.j_2 lambda2 = k2.p.d(-1379442516, new WalletContentLambda(wallet, address, network, amount, isEnabled, scope, memo, sendingState, token, errorState, successState, chainName, context), comp);

            // lambda1 and lambda2 are both k2.j_2 and sit in the second and tenth positions, so
            // swapping them still compiles; customBgColor goes seventh.
            y1.x4_2.a(
                null,
                lambda1,
                null,
                null,
                null,
                0,
                customBgColor,
                0L,
                null,
                lambda2,
                comp,
                805306416,
                445
            );

        } else {
            comp.V();
        }
        return oj.a0_2.a;
    }
}
