/*
 * Captures the full set of inputs for a send flow. When the composer runs it, one
 * TransactionAction is kept in the composer's remembered slot and rebuilt only when tracked inputs
 * change, then passed as a Function0 to y1.r4_2.g together with ChatComposables.sheetBody. The
 * constructor copies twenty-three values into final fields, and the TransactionAction constructor
 * takes the same values in the same order, so adding a field means updating both.
 */
package app.wallet.ui2;

import android.content.Context;

import app.chat.ChatThread;
import cc.solulu.wallet.MainActivity;

import java.math.BigDecimal;
import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Compose lambda: remembers a TransactionAction for the current inputs and hands it to the sheet body
public final class WalletContentLambda2 implements Function2 {
    public final c2.i1_2 amountInput;
    public final BigInteger amount;
    public final BigDecimal fee;
    public final int decimals;
    public final BigDecimal limit;
    public final boolean isEnabled;
    public final ChatThread sendState;
    public final boolean isMax;
    public final String recipient;
    public final int retryCount;
    public final CoroutineScope scope;
    public final c2.i1_2 feeInput;
    public final c2.i1_2 limitInput;
    public final c2.i1_2 gasInput;
    public final c2.i1_2 slippageInput;
    public final c2.i1_2 addressState;
    public final c2.i1_2 tokenState;
    public final MainActivity activity;
    public final Context context;
    public final String memo;
    public final c2.i1_2 networkState;
    public final c2.i1_2 nonceState;
    public final Function0 callback;

    public WalletContentLambda2(c2.i1_2 amountInput, BigInteger amount, BigDecimal fee,
                                int decimals, BigDecimal limit, boolean isEnabled, ChatThread sendState,
                                boolean isMax, String recipient, int retryCount, CoroutineScope scope,
                                c2.i1_2 feeInput, c2.i1_2 limitInput, c2.i1_2 gasInput,
                                c2.i1_2 slippageInput, c2.i1_2 addressState, c2.i1_2 tokenState,
                                MainActivity activity, Context context, String memo,
                                c2.i1_2 networkState, c2.i1_2 nonceState, Function0 callback) {
        this.amountInput = amountInput;
        this.amount = amount;
        this.fee = fee;
        this.decimals = decimals;
        this.limit = limit;
        this.isEnabled = isEnabled;
        this.sendState = sendState;
        this.isMax = isMax;
        this.recipient = recipient;
        this.retryCount = retryCount;
        this.scope = scope;
        this.feeInput = feeInput;
        this.limitInput = limitInput;
        this.gasInput = gasInput;
        this.slippageInput = slippageInput;
        this.addressState = addressState;
        this.tokenState = tokenState;
        this.activity = activity;
        this.context = context;
        this.memo = memo;
        this.networkState = networkState;
        this.nonceState = nonceState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.r_2 composer = (c2.r_2)composerArg;
        int n = (Integer)changedArg;

        // The work runs only when composer.S returns true for the low bit of n and for whether n's
        // two low bits differ from 2; otherwise composer.V is called and nothing is remembered.
        if (composer.S(n & 1, (n & 3) != 2)) {
            // Thirteen inputs are checked, with d for the int values, g for the booleans, and h or
            // f for objects. The c2.i1_2 holders and memo are not among them, so changing only
            // those keeps the old TransactionAction.
            boolean changed = composer.f(amount) |
                    composer.f(fee) |
                    composer.d(decimals) |
                    composer.f(recipient) |
                    composer.f(limit) |
                    composer.g(isEnabled) |
                    composer.h(sendState) |
                    composer.g(isMax) |
                    composer.d(retryCount) |
                    composer.h(scope) |
                    composer.h(activity) |
                    composer.h(context) |
                    composer.f(callback);
            // Besides a reported change, a composer.P result that is the c2.l_2.a object also
            // forces a new TransactionAction, which is stored back with composer.k0.
            Object obj = composer.P();

            if (changed || obj == c2.l_2.a) {
                obj = new TransactionAction(amountInput, amount, fee, decimals, limit, isEnabled, sendState, isMax, recipient, retryCount, scope, feeInput, limitInput, gasInput, slippageInput, addressState, tokenState, activity, context, memo, networkState, nonceState, callback);
                composer.k0(obj);
            }
            // This call matches PanelLambda's mode 2 call except for the remembered lambda and
            // ChatComposables.sheetBody, which takes the place of dialogContent.
            y1.r4_2.g((Function0)obj, null, false, null, null, null, ChatComposables.sheetBody, composer, 805306368, 510);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
