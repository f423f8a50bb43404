/*
 * Carries a fixed snapshot of wallet, chat and red-packet values into a single invoke call that
 * lays out one screen. The constructor only stores its arguments. When invoke is called with a
 * composer and an Integer, it either skips the content through composer.V() or hands three content
 * objects to y1.x4_2.a along with the theme background color. Some state objects reach more than
 * one content object: topBarState goes to all three, and selectionState, inputState, messageState,
 * resultState and statusState go to both the body and the footer, so a write made through one is
 * read by the other.
 */
package app.wallet.ui2;

import android.content.Context;

import app.chat.ChatThread;
import app.signing.SigningContentLambda;
import app.ui2.ThemeColors;
import cc.solulu.wallet.MainActivity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class ChatScreenContent implements bk.o {

    public final boolean enabled;

    public final bk.a_2 onBack;

    public final c2.i1_2 topBarState;

    public final CoroutineScope scope;

    public final Context context;

    public final ChatThread chatThread;

    /**
     * Reaches only WalletScreenContent; the footer receives amount and decimals but not this
     * value.
     */
    public final BigInteger rawAmount;

    public final BigDecimal amount;

    public final int decimals;

    public final String symbol;

    public final BigDecimal balance;

    public final boolean confirmed;

    public final int mode;

    public final MainActivity activity;

    public final boolean loading;

    public final String address;

    public final c2.i1_2 errorState;

    public final c2.i1_2 statusState;

    public final c2.i1_2 progressState;

    public final c2.i1_2 inputState;

    public final c2.i1_2 selectionState;

    public final c2.i1_2 dialogState;

    public final c2.i1_2 messageState;

    public final c2.i1_2 resultState;

    public final String chatId;

    /**
     * items and options are raw Lists passed straight to RedPacketFooterContent; their element
     * types are not checked here.
     */
    public final List items;

    public final c2.i1_2 footerState;

    public final List options;

    public final c2.i1_2 countState;

    public final c2.i1_2 expandedState;

    public final c2.i1_2 sheetState;

    public final int index;

    public final c2.i1_2 previewState;

    /**
     * minAmount, maxAmount and feeAmount reach only RedPacketFooterContent, never the body or the
     * top bar.
     */
    public final BigDecimal minAmount;

    public final BigDecimal maxAmount;

    public final BigDecimal feeAmount;

    public final c2.i1_2 sendingState;

    /**
     * Stores each argument unchanged, with no null or range checks here.
     */
    public ChatScreenContent(boolean enabled, bk.a_2 onBack, c2.i1_2 topBarState, CoroutineScope scope, Context context, ChatThread chatThread, BigInteger rawAmount, BigDecimal amount, int decimals, String symbol, BigDecimal balance, boolean confirmed, int mode, MainActivity activity, boolean loading, String address, c2.i1_2 errorState, c2.i1_2 statusState, c2.i1_2 progressState, c2.i1_2 inputState, c2.i1_2 selectionState, c2.i1_2 dialogState, c2.i1_2 messageState, c2.i1_2 resultState, String chatId, List items, c2.i1_2 footerState, List options, c2.i1_2 countState, c2.i1_2 expandedState, c2.i1_2 sheetState, int index, c2.i1_2 previewState, BigDecimal minAmount, BigDecimal maxAmount, BigDecimal feeAmount, c2.i1_2 sendingState) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.topBarState = topBarState;
        this.scope = scope;
        this.context = context;
        this.chatThread = chatThread;
        this.rawAmount = rawAmount;
        this.amount = amount;
        this.decimals = decimals;
        this.symbol = symbol;
        this.balance = balance;
        this.confirmed = confirmed;
        this.mode = mode;
        this.activity = activity;
        this.loading = loading;
        this.address = address;
        this.errorState = errorState;
        this.statusState = statusState;
        this.progressState = progressState;
        this.inputState = inputState;
        this.selectionState = selectionState;
        this.dialogState = dialogState;
        this.messageState = messageState;
        this.resultState = resultState;
        this.chatId = chatId;
        this.items = items;
        this.footerState = footerState;
        this.options = options;
        this.countState = countState;
        this.expandedState = expandedState;
        this.sheetState = sheetState;
        this.index = index;
        this.previewState = previewState;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.feeAmount = feeAmount;
        this.sendingState = sendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.r_2 composer = (c2.r_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // composer.S gets the low bit of the Integer and whether its low two bits differ from 2:
        // for 3 it gets 1 and true, for 2 it gets 0 and false. When S returns false, none of the
        // three content objects is created and only composer.V() runs.
        if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
            // top bar, body and footer of the screen
            y1.x4_2.a(null, k2.p.d(916413472, new SigningContentLambda(this.enabled, this.onBack, this.topBarState), composer), k2.p.d(523414527, new WalletScreenContent(this.scope, this.context, this.chatThread, this.onBack, this.rawAmount, this.amount, this.decimals, this.symbol, this.balance, this.enabled, this.confirmed, this.mode, this.activity, this.loading, this.topBarState, this.address, this.errorState, this.statusState, this.progressState, this.inputState, this.selectionState, this.dialogState, this.messageState, this.resultState, this.chatId), composer), null, null, 0, ThemeColors.background(), 0L, null, k2.p.d(-1444434443, new RedPacketFooterContent(this.enabled, this.items, this.footerState, this.symbol, this.options, this.selectionState, this.inputState, this.amount, this.decimals, this.confirmed, this.balance, this.countState, this.topBarState, this.messageState, this.expandedState, this.sheetState, this.context, this.index, this.previewState, this.resultState, this.minAmount, this.maxAmount, this.feeAmount, this.sendingState, this.statusState), composer), composer, 805306800, 441);
        } else {
            composer.V();
        }
        // Both branches return the same oj.a0_2.a object, so callers get nothing else back from
        // invoke.
        return oj.a0_2.a;
    }
}
