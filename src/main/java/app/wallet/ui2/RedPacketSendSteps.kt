package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.chat.CreatedPacket
import app.chat.GasQuote
import app.chat.GroupMember
import app.chat.TokenInfo
import cc.solulu.wallet.MainActivity
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope

// The red packet send steps in the form the lowered send button (TransactionAction) calls them,
// over its untyped states: the same steps RedPacketDialog runs, in the same parameter order.

/** [validateAndSend] (the checks, then the packet's creation and its chat message). */
@Suppress("UNCHECKED_CAST")
internal fun validateAmount(
    amountWei: BigInteger?,
    amount: BigDecimal?,
    count: Int,
    usdValue: BigDecimal?,
    isDirect: Boolean,
    thread: ChatThread,
    isRandom: Boolean,
    symbol: String,
    decimals: Int,
    scope: CoroutineScope,
    error: MutableState<Any?>,
    quote: MutableState<Any?>,
    balance: MutableState<Any?>,
    token: MutableState<Any?>,
    showConfirm: MutableState<Any?>,
    recipient: MutableState<Any?>,
    message: MutableState<Any?>,
    activity: MainActivity?,
    context: Context,
    address: String?,
    stage: MutableState<Any?>,
    createdPacket: MutableState<Any?>,
    onDismiss: () -> Unit,
    confirmed: Boolean,
) = validateAndSend(
    amountWei, amount, count, usdValue, isDirect, thread, isRandom, symbol, decimals, scope,
    error as MutableState<String?>, quote as MutableState<GasQuote?>, balance as MutableState<BigDecimal?>,
    token as MutableState<TokenInfo?>, showConfirm as MutableState<Boolean>, recipient as MutableState<GroupMember?>,
    message as MutableState<String>, activity, context, address, stage as MutableState<PaymentStatus>,
    createdPacket as MutableState<CreatedPacket?>, onDismiss, confirmed,
)

/** The red packet screen's packed colours (`Long`) as its lowered send button reads them. */
object WalletColors {
    /** The send button's colour: the red packet dialog's [highlightColor]. */
    val primary: Long get() = highlightColor.value.toLong()
}

/** [sendPacketMessage] under the name the lowered create step (sendTokenCoroutine) calls it by. */
internal suspend fun sendRedPacketMessage(
    context: Context,
    thread: ChatThread,
    onSent: () -> Unit,
    packet: MutableState<CreatedPacket?>,
    stage: MutableState<PaymentStatus>,
    error: MutableState<String?>,
) = sendPacketMessage(context, thread, onSent, packet, stage, error)
