/*
 * Runs the red packet send step as a click handler that buttons can hold as a plain () -> Unit.
 * The two constructors fill the same fields and differ only in the kind they set, 0 or 1, and in
 * how they take the states. The kind 1 form wraps its Function0<Any?> callback so that it returns
 * Unit. On invoke, kind 0 resets the status and validates the amount. Kind 1 reads the status as a
 * PaymentStatus and either validates the amount or launches sendRedPacket in the given scope.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.callbacks.i1_2
import cc.solulu.wallet.MainActivity
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Both kinds share these fields but pass them to validateAmount in different positions.
class TransactionAction(
    private val kind: Int,
    private val status: i1_2<Any?>,
    private val amount: BigInteger?,
    private val amountDecimal: BigDecimal?,
    private val tokenDecimals: Int,
    private val balance: BigDecimal?,
    private val isReferral: Boolean,
    private val thread: ChatThread,
    private val addEmojis: Boolean,
    private val chainName: String,
    private val loanDays: Int,
    private val scope: CoroutineScope,
    private val loading: i1_2<Any?>,
    private val resultMessage: i1_2<Any?>,
    private val receiverInput: i1_2<Any?>,
    private val amountInput: i1_2<Any?>,
    private val tokenSymbol: i1_2<Any?>,
    private val contractAddress: i1_2<Any?>,
    private val activity: MainActivity?,
    private val context: Context,
    private val referralCode: String?,
    private val selectedContact: i1_2<Any?>,
    private val showLoanPreview: i1_2<Any?>,
    private val callback: () -> Unit
) : () -> Unit {
    /** The form the red packet confirm dialog's button (WalletContentLambda2) builds: kind 0, its states as Java holds them. */
    constructor(
        status: c2.i1_2<Any?>, amount: BigInteger, amountDecimal: BigDecimal, tokenDecimals: Int, balance: BigDecimal,
        isReferral: Boolean, thread: ChatThread, addEmojis: Boolean, chainName: String, loanDays: Int,
        scope: CoroutineScope, loading: c2.i1_2<Any?>, resultMessage: c2.i1_2<Any?>, receiverInput: c2.i1_2<Any?>,
        amountInput: c2.i1_2<Any?>, tokenSymbol: c2.i1_2<Any?>, contractAddress: c2.i1_2<Any?>, activity: MainActivity,
        context: Context, referralCode: String, selectedContact: c2.i1_2<Any?>, showLoanPreview: c2.i1_2<Any?>,
        callback: () -> Unit,
    ) : this(
        0, status.cast(), amount, amountDecimal, tokenDecimals, balance, isReferral, thread, addEmojis, chainName,
        loanDays, scope, loading.cast(), resultMessage.cast(), receiverInput.cast(), amountInput.cast(),
        tokenSymbol.cast(), contractAddress.cast(), activity, context, referralCode, selectedContact.cast(),
        showLoanPreview.cast(), callback,
    )

    /** The form the red packet screen's send button (WalletScreenContent, as SendClickAction) builds: kind 1. */
    constructor(
        scope: CoroutineScope, status: MutableState<Any?>, context: Context, thread: ChatThread, callback: Function0<Any?>,
        loading: MutableState<Any?>, resultMessage: MutableState<Any?>, amount: BigInteger?, amountDecimal: BigDecimal?,
        tokenDecimals: Int, balance: BigDecimal?, isReferral: Boolean, addEmojis: Boolean, chainName: String, loanDays: Int,
        receiverInput: MutableState<Any?>, amountInput: MutableState<Any?>, tokenSymbol: MutableState<Any?>,
        contractAddress: MutableState<Any?>, selectedContact: MutableState<Any?>, showLoanPreview: MutableState<Any?>,
        activity: MainActivity?, referralCode: String?,
    ) : this(
        1, status.cast(), amount, amountDecimal, tokenDecimals, balance, isReferral, thread, addEmojis, chainName,
        loanDays, scope, loading.cast(), resultMessage.cast(), receiverInput.cast(), amountInput.cast(),
        tokenSymbol.cast(), contractAddress.cast(), activity, context, referralCode, selectedContact.cast(),
        showLoanPreview.cast(), { callback(); Unit },
    )

    /**
     * Runs on the caller's thread. Only the MESSAGE_FAILED path launches a coroutine, and
     * validateAmount is not suspend because it is called straight from this non-suspend method.
     */
    override fun invoke() {
        // The kind is fixed by the constructor used: 0 from the confirm dialog form and 1 from the
        // send button form. Any value other than 0 takes the kind 1 branch.
        if (kind == 0) {
            // Written before validation starts, so in kind 0 the status holds a Boolean.
            status.value = false
            // In kind 0 order, loading and resultMessage come before the inputs, status sits after
            // amountInput, and the trailing flag is true. Every state argument has the same type,
            // so swapping two of them would still compile but would mix up the states.
            validateAmount(
                amount,
                amountDecimal,
                tokenDecimals,
                balance,
                isReferral,
                thread,
                addEmojis,
                chainName,
                loanDays,
                scope,
                loading,
                resultMessage,
                receiverInput,
                amountInput,
                status,
                tokenSymbol,
                contractAddress,
                activity,
                context,
                referralCode,
                selectedContact,
                showLoanPreview,
                callback,
                true
            )
        } else {
            // Kind 1 expects status.value to be a PaymentStatus; null or any other type makes this
            // cast throw before anything runs.
            val messageFailed = (status.value as PaymentStatus) == PaymentStatus.MESSAGE_FAILED
            // Any status other than MESSAGE_FAILED goes through amount validation.
            if (!messageFailed) {
                // In kind 1 order, resultMessage follows scope directly, status and loading come
                // last before the callback, and the trailing flag is false.
                validateAmount(
                    amount,
                    amountDecimal,
                    tokenDecimals,
                    balance,
                    isReferral,
                    thread,
                    addEmojis,
                    chainName,
                    loanDays,
                    scope,
                    resultMessage,
                    receiverInput,
                    amountInput,
                    tokenSymbol,
                    contractAddress,
                    selectedContact,
                    showLoanPreview,
                    activity,
                    context,
                    referralCode,
                    status,
                    loading,
                    callback,
                    false
                )
            } else {
                // With MESSAGE_FAILED the amount checks are skipped and invoke returns at once.
                // sendRedPacket gets no amount, balance or receiver input, only the context,
                // thread, callback and three states.
                scope.launch {
                    sendRedPacket(
                        context,
                        thread,
                        callback,
                        loading,
                        status,
                        resultMessage
                    )
                }
            }
        }
    }
}

/** The send button's name for [TransactionAction] (its kind 1 form). */
typealias SendClickAction = TransactionAction

// A Compose state under the stand-in name the action holds it by (both name the same runtime class).
@Suppress("UNCHECKED_CAST")
private fun MutableState<Any?>.cast(): i1_2<Any?> = this as Any as i1_2<Any?>
