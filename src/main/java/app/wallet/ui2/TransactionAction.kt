package app.wallet.ui2

import android.content.Context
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
    private val amount: BigInteger,
    private val amountDecimal: BigDecimal,
    private val tokenDecimals: Int,
    private val balance: BigDecimal,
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
    private val activity: MainActivity,
    private val context: Context,
    private val referralCode: String,
    private val selectedContact: i1_2<Any?>,
    private val showLoanPreview: i1_2<Any?>,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            // In this branch status is reset to a Boolean before validation, and the trailing true
            // marks this path to validateAmount.
            status.value = false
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
            // On this path status must already hold a PaymentStatus; any other value, including
            // null, throws at this cast.
            val messageFailed = (status.value as PaymentStatus) == PaymentStatus.MESSAGE_FAILED
            if (!messageFailed) {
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
                // After MESSAGE_FAILED, amount validation is skipped and sendRedPacket is launched
                // in scope, with the same loading, status and result holders.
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
