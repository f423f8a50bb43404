/*
 * Builds the dialog for sending a red packet, a payment split into one or more shares, into a chat
 * thread, and carries out the send. RedPacketDialog keeps the form in remembered MutableState
 * values and recomputes the total, base-unit amount, USD value and fees on each recomposition.
 * Effects load group members, prices, the balance and a fee quote, and the form itself is drawn by
 * ChatScreenContent. A send goes through validateAndSend, which checks the amount, balance and USD
 * limits and then runs sendTokenCoroutine in the dialog's scope. Once a packet is created,
 * sendPacketMessage checks that it exists on chain and posts it to the thread, and it can be
 * retried alone after a messaging failure.
 */
package app.wallet.ui2

import android.content.Context
import android.content.ContextWrapper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import app.chat.Chain
import app.chat.ChatStore
import app.chat.ChatThread
import app.chat.CreatedPacket
import app.chat.EthRpc
import app.chat.GasQuote
import app.chat.GroupInfo
import app.chat.GroupMember
import app.chat.RedPacketContract
import app.chat.StableTokens
import app.chat.TokenInfo
import app.chat.TokenRegistry
import app.i18n.Strings
import app.theme.AppColors

import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

const val RANDOM_SPLIT_TAB = 0

val highlightColor = Color(0xFFE53935)

/**
 * Tappable row showing [label], the current value and a chevron; tapping opens a
 * dropdown listing [items] and reports the picked index to [onPick].
 */
@Composable
fun ItemPicker(label: String, selected: String, items: ArrayList<String>, onPick: (Int) -> Unit) {
    // Whether the dropdown is showing; each pick and each dismissal closes it again.
    var open by remember { mutableStateOf(false) }
    Box {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable { open = true }
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), fontSize = 15.sp)
            Text(selected, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 15.sp)
            Icon(
                Icons.Filled.ExpandMore,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // The menu is anchored to the enclosing Box, so it opens under the row.
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = { Text(item) },
                    onClick = {
                        open = false
                        onPick(index)
                    },
                )
            }
        }
    }
}

/**
 * Hosts the red packet form in a full-width dialog, owns all of its state and shows a second
 * confirmation dialog for large direct packets.
 */
@Composable
fun RedPacketDialog(thread: ChatThread, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Walk the wrapper chain up to the hosting activity.
    val activity = remember(context) {
        // Yields null when no MainActivity is found. That value is passed to the send
        // unchanged.
        var current: Context = context
        var found: MainActivity? = null
        while (current is ContextWrapper) {
            if (current is MainActivity) {
                found = current
                break
            }
            // Unwraps one wrapper layer; the loop stops at the first context that is not a
            // ContextWrapper.
            current = current.baseContext
        }
        found
    }

    // Bound to this composition, so a send launched from it is cancelled when the dialog leaves
    // composition.
    val scope = rememberCoroutineScope()
    val isGroup = thread.subject is GroupInfo
    val isDirect = !isGroup

    // Read once per dialog; when it is null, loadBalance does nothing and the balance stays
    // unknown.
    val address = remember { currentWalletAddress() }
    val chain = remember { mutableStateOf<Chain?>(null) }
    val token = remember { mutableStateOf<TokenInfo?>(null) }
    val amountText = remember { mutableStateOf("") }
    // Share count picked in a group; it starts at 5 and is clamped once the members load.
    val countState = remember { mutableStateOf(5) }
    val randomSplit = remember { mutableStateOf(true) }
    val message = remember { mutableStateOf("") }
    val recipient = remember { mutableStateOf<GroupMember?>(null) }
    val members = remember { mutableStateOf<List<GroupMember>>(emptyList()) }
    val quote = remember { mutableStateOf<GasQuote?>(null) }
    val quoteFailed = remember { mutableStateOf(false) }
    val nativePrice = remember { mutableStateOf<BigDecimal?>(null) }
    val tokenPrice = remember { mutableStateOf<BigDecimal?>(null) }
    val balance = remember { mutableStateOf<BigDecimal?>(null) }
    // Drives the progress text, the send button and whether the dialog may be dismissed.
    val stage = remember { mutableStateOf(PaymentStatus.IDLE) }
    val error = remember { mutableStateOf<String?>(null) }
    val showConfirm = remember { mutableStateOf(false) }
    // Set once the packet is created, so a failed chat message can be resent without creating the
    // packet again.
    val createdPacket = remember { mutableStateOf<CreatedPacket?>(null) }

    // With no token selected the native coin is meant, which uses 18 decimals.
    val decimals = token.value?.decimals ?: 18
    val symbol = token.value?.symbol ?: "BNB"

    // Direct chats and packets aimed at one member always have a single share.
    val count = if (isGroup && recipient.value == null) countState.value else 1
    // A single share is never random, even when the random toggle is on.
    val isRandom = count > 1 && randomSplit.value
    // In fixed mode the entered amount is per share.
    val amount: BigDecimal? = amountText.value.replace(',', '.').trim().toBigDecimalOrNull()
        ?.takeIf { it > BigDecimal.ZERO }
        ?.let { if (!isRandom && count != 1) it.multiply(BigDecimal(count)) else it }
    // Scales to base units and drops any digits past decimals, e.g. 12.5 at 6 decimals gives
    // 12500000 and 0.0000001 gives 0.
    val amountWei: BigInteger? = amount?.movePointRight(decimals)?.toBigInteger()
    // Native coin uses the native price, stable tokens count one to one with USD, other tokens use
    // their own price; a missing price leaves the value null and skips the USD checks.
    val usdValue: BigDecimal? = amount?.let { value ->
        val selected = token.value
        val native = nativePrice.value
        val price = tokenPrice.value
        when {
            selected == null -> native?.let { value.multiply(it) }
            selected.isStable -> value
            else -> price?.let { value.multiply(it) }
        }
    }
    // Both quote parts are in native base units, so 18 decimals apply whatever token is sent.
    val gasFee = quote.value?.let { RedPacketContract.toDecimal(18, it.gasWei) }
    val serviceFee = quote.value?.let { RedPacketContract.toDecimal(18, it.feeWei) }
    val nativeUsd = nativePrice.value
    // Shown only when gas, service fee and native price are all known; e.g. 0.001 + 0.0005 at a
    // price of 600 gives 0.9.
    val feeUsd = if (gasFee != null && serviceFee != null && nativeUsd != null) {
        gasFee.add(serviceFee).multiply(nativeUsd)
    } else null

    val chains = remember { listOf(RedPacketContract.chain) }
    // Other tokens on the chain first, then the preferred ones, then the native coin (null).
    val assetOptions = remember {
        val packetChain = RedPacketContract.chain
        val preferred = StableTokens.forChain(packetChain)
        val withNative = preferred + listOf<TokenInfo?>(null)
        val others = TokenRegistry.all()
            .filter { it.chain == packetChain }
            .filter { candidate -> preferred.none { it.id == candidate.id } }
        others + withNative
    }
    // Member count clamped to the range 1 to 500; no members gives 1, 800 members give 500.
    val maxCount = maxOf(1, minOf(500, maxOf(members.value.size, 1)))

    // After a messaging failure the button stays active so the message can be retried; otherwise a
    // chain, an idle stage, a quote and at least one base unit per share are all required, e.g. 4
    // base units across 5 shares keeps it off.
    val canSend = stage.value == PaymentStatus.MESSAGE_FAILED ||
        (chain.value != null && !stage.value.isBusy && quote.value != null && amountWei != null &&
            amountWei >= BigInteger.valueOf(count.toLong()))

    val stageText = when (stage.value) {
        PaymentStatus.QUOTING -> Strings.get(R.string.red_packet_quoting)
        PaymentStatus.APPROVING -> Strings.get(R.string.red_packet_stage_approving)
        PaymentStatus.CREATING -> Strings.get(R.string.red_packet_stage_creating)
        PaymentStatus.CONFIRMING -> Strings.get(R.string.red_packet_stage_confirming)
        PaymentStatus.MESSAGING -> Strings.get(R.string.red_packet_stage_messaging)
        else -> ""
    }

    // Runs once; direct chats have no member list.
    LaunchedEffect(Unit) {
        if (!isDirect) {
            // A failed member lookup counts as an empty group.
            val list = runCatching { ChatStore.groupMembers(thread.id) }.getOrDefault(emptyList())
            members.value = list
            // Lowers the share count to the group size (at least 1), e.g. 5 shares with 3 members
            // becomes 3.
            countState.value = minOf(countState.value, maxOf(list.size, 1))
        }
    }
    // Restarts whenever the chain changes; price, balance and quote load one after another in this
    // order.
    LaunchedEffect(chain.value) {
        nativePrice.value = runCatching { RedPacketContract.nativeUsdPrice() }.getOrNull()
        loadBalance(address, chain, token, balance)
        loadQuote(chain, quoteFailed, count, quote)
    }
    // The fee quote depends on the share count, so it is fetched again whenever the count changes.
    LaunchedEffect(count) {
        loadQuote(chain, quoteFailed, count, quote)
    }
    LaunchedEffect(token.value) {
        val selected = token.value
        // Stable tokens and the native coin need no token price, so it is cleared for them.
        tokenPrice.value = if (selected == null || selected.isStable) null
        else runCatching { RedPacketContract.tokenUsdPrice(selected) }.getOrNull()
        loadBalance(address, chain, token, balance)
    }

    // While a stage is busy neither a back press nor a dismiss request closes the dialog, and
    // outside taps never close it.
    Dialog(
        onDismissRequest = { if (!stage.value.isBusy) onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = !stage.value.isBusy,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The red packet screen (its top bar, form and send button), handed the dialog's states.
        @Suppress("UNCHECKED_CAST")
        ChatScreenContent(
            isDirect, onDismiss, stage as c2.i1_2<Any?>, scope, context, thread, amountWei, amount, count, symbol, usdValue,
            isRandom, decimals, activity, canSend, stageText, createdPacket as c2.i1_2<Any?>, error as c2.i1_2<Any?>,
            quote as c2.i1_2<Any?>, balance as c2.i1_2<Any?>, token as c2.i1_2<Any?>, showConfirm as c2.i1_2<Any?>,
            recipient as c2.i1_2<Any?>, message as c2.i1_2<Any?>, address, chains, chain as c2.i1_2<Any?>, assetOptions,
            countState as c2.i1_2<Any?>, members as c2.i1_2<Any?>, randomSplit as c2.i1_2<Any?>, maxCount,
            amountText as c2.i1_2<Any?>, gasFee, serviceFee, feeUsd, quoteFailed as c2.i1_2<Any?>,
        ).invoke(currentComposer, 0)
    }

    // Opened by validateAndSend when a direct packet is above the confirmation threshold.
    if (showConfirm.value) {
        // Confirming reruns every check with confirmed set to true, so only the threshold prompt
        // is skipped.
        AlertDialog(
            onDismissRequest = { showConfirm.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showConfirm.value = false
                    validateAndSend(
                        amountWei, amount, count, usdValue, isDirect, thread, isRandom, symbol, decimals,
                        scope, error, quote, balance, token, showConfirm, recipient, message, activity,
                        context, address, stage, createdPacket, onDismiss, true,
                    )
                }) {
                    Text(Strings.get(R.string.red_packet_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { showConfirm.value = false }) {
                    Text(Strings.get(R.string.red_packet_cancel))
                }
            },
            title = { Text(Strings.get(R.string.red_packet_confirm_title)) },
            text = { Text(Strings.get(R.string.red_packet_confirm_text)) },
            containerColor = AppColors.dialogBackground,
        )
    }
}

/**
 * Checks a send in a fixed order (too small, balance, group cap, direct confirmation) and stops at
 * the first failure by setting error or opening the prompt; if all pass, it launches the on-chain
 * send and the chat message.
 */
fun validateAndSend(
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
    error: MutableState<String?>,
    quote: MutableState<GasQuote?>,
    balance: MutableState<BigDecimal?>,
    token: MutableState<TokenInfo?>,
    showConfirm: MutableState<Boolean>,
    recipient: MutableState<GroupMember?>,
    message: MutableState<String>,
    activity: MainActivity?,
    context: Context,
    address: String?,
    stage: MutableState<PaymentStatus>,
    createdPacket: MutableState<CreatedPacket?>,
    onDismiss: () -> Unit,
    confirmed: Boolean,
) {
    // Cleared first, so each attempt shows only its own error.
    error.value = null
    val fee = quote.value
    // Missing input ends the call quietly, with no error shown.
    if (fee == null || amountWei == null || amount == null) {
        return
    }
    // Every share needs at least one base unit.
    if (amountWei < BigInteger.valueOf(count.toLong())) {
        error.value = Strings.get(R.string.red_packet_too_small, count)
        return
    }
    val available = balance.value
    // An unknown balance skips this check.
    if (available != null) {
        // Fees are paid in the native coin, so they only add up when sending it.
        val nativeFee = if (token.value == null) {
            RedPacketContract.toDecimal(18, fee.totalWei)
        } else {
            BigDecimal.ZERO
        }
        // E.g. sending 1.0 of the native coin with a 0.002 fee needs 1.002, so a balance of 1.001
        // fails; with a token only the amount is compared to the token balance.
        val needed = amount.add(nativeFee)
        if (needed > available) {
            error.value = Strings.get(R.string.red_packet_insufficient, RedPacketContract.formatAmount(needed), symbol)
            return
        }
    }
    if (usdValue != null) {
        // The cap applies only to group packets.
        if (!isDirect && usdValue > RedPacketContract.groupUsdCap) {
            error.value = Strings.get(R.string.red_packet_group_cap)
            return
        }
        // Direct packets above the threshold need an explicit confirmation first.
        if (isDirect && !confirmed && usdValue > RedPacketContract.directConfirmUsd) {
            showConfirm.value = true
            return
        }
    }
    // A group packet has a recipient address only when one member was picked; otherwise it is
    // null.
    val recipientAddress = if (isDirect) {
        thread.direct?.address
    } else {
        recipient.value?.address
    }
    val selected = token.value
    val tokenAddress = selected?.address ?: "0x0000000000000000000000000000000000000000"
    val text = message.value
    // Only an empty message is replaced by the default text; whitespace is kept.
    val note = if (text.length == 0) Strings.get(R.string.red_packet_default_message) else text
    scope.launch {
        try {
            // The created packet is stored before messaging so that a messaging failure can be
            // retried without creating the packet again (sendTokenCoroutine: the prompt, the token's
            // approval, create and its wait, then the message, each stage into stage).
            @Suppress("UNCHECKED_CAST")
            sendTokenCoroutine(
                activity, context, amount, symbol, address, selected, amountWei, fee, count, isRandom, recipientAddress,
                tokenAddress, decimals, note, error as c2.i1_2<String?>, stage as c2.i1_2<PaymentStatus>,
                createdPacket as c2.i1_2<CreatedPacket?>, thread, onDismiss,
            )
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the coroutine rather than being shown as an error.
            throw e
        } catch (e: Exception) {
            // Any other failure returns the form to idle with the exception's message as the
            // error.
            stage.value = PaymentStatus.IDLE
            error.value = e.message
        }
    }
}

/** Pill-style segmented control; the selected tab is filled with the accent colour. */
@Composable
fun TabRow(tabs: List<String>, selected: Int, onSelect: (Int) -> Unit, modifier: Modifier) {
    // The shared track behind all tabs; the 2dp padding leaves a rim around the selected pill.
    Row(
        modifier
            .clip(RoundedCornerShape(9.dp))
            .background(AppColors.trackBackground)
            .padding(2.dp),
    ) {
        // Each tab takes an equal share of the width.
        tabs.forEachIndexed { index, title ->
            Box(
                Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(7.dp))
                    .background(if (index == selected) AppColors.accent else Color.Transparent)
                    .clickable { onSelect(index) }
                    .padding(vertical = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    title,
                    color = if (index == selected) Color.White else MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

/**
 * Loads the balance of the selected token, or of the native coin when none is selected, as a
 * decimal into balance.
 */
suspend fun loadBalance(
    address: String?,
    chain: MutableState<Chain?>,
    token: MutableState<TokenInfo?>,
    balance: MutableState<BigDecimal?>,
) {
    // Without a chain or address the previous balance is kept.
    if (chain.value == null || address == null) {
        return
    }
    val selected = token.value
    // A failed lookup sets the balance to null (unknown), which turns off the balance check in
    // validateAndSend.
    balance.value = runCatching {
        if (selected != null) {
            RedPacketContract.toDecimal(selected.decimals, EthRpc.tokenBalance(address, selected))
        } else {
            // The native balance is read on the packet contract's chain with 18 decimals.
            RedPacketContract.toDecimal(18, EthRpc.nativeBalance(RedPacketContract.chain, address))
        }
    }.getOrNull()
}

/**
 * Fetches the fee quote for count shares into quote and flags a failed fetch in quoteFailed.
 */
suspend fun loadQuote(
    chain: MutableState<Chain?>,
    quoteFailed: MutableState<Boolean>,
    count: Int,
    quote: MutableState<GasQuote?>,
) {
    if (chain.value == null) {
        return
    }
    // Reset before fetching so an earlier failure is not shown while a new quote loads.
    quoteFailed.value = false
    val result = runCatching { RedPacketContract.quoteFee(count) }
    val failure = result.exceptionOrNull()
    if (failure != null) {
        // runCatching also catches cancellation, so it is rethrown to let a restarted effect stop
        // this one cleanly.
        if (failure is CancellationException) throw failure
        quoteFailed.value = true
    }
    // A failure leaves quote null, which keeps the send button off.
    quote.value = result.getOrNull()
}

/**
 * Posts the created packet to the thread once it is confirmed on chain, and moves the stage to
 * idle on success or to MESSAGE_FAILED on failure.
 */
suspend fun sendPacketMessage(
    context: Context,
    thread: ChatThread,
    onDismiss: () -> Unit,
    packet: MutableState<CreatedPacket?>,
    stage: MutableState<PaymentStatus>,
    error: MutableState<String?>,
) {
    // With no created packet there is nothing to post.
    val created = packet.value ?: return
    stage.value = PaymentStatus.MESSAGING
    // A zero creator means the packet is not known on chain.
    val exists = runCatching {
        !RedPacketContract.packetInfo(created.id).creator
            .equals("0x0000000000000000000000000000000000000000", ignoreCase = true)
    }.getOrDefault(false)
    if (!exists) {
        stage.value = PaymentStatus.MESSAGE_FAILED
        error.value = Strings.get(R.string.red_packet_unknown)
        return
    }
    try {
        ChatStore.sendRedPacket(context, thread.id, created)
        // Stage returns to idle before the dialog is dismissed.
        stage.value = PaymentStatus.IDLE
        onDismiss()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // MESSAGE_FAILED keeps canSend true, so the user can retry just the message while
        // createdPacket still holds the packet.
        stage.value = PaymentStatus.MESSAGE_FAILED
        error.value = Strings.get(R.string.red_packet_message_failed)
    }
}

/**
 * [sendPacketMessage] under the name the retry after a failed message (`TransactionAction`) and
 * its continuation call it by; the states as those callers hold them.
 */
@Suppress("UNCHECKED_CAST")
suspend fun sendRedPacket(
    context: Context,
    thread: ChatThread,
    onDismiss: () -> Unit,
    packet: MutableState<*>,
    stage: MutableState<*>,
    error: MutableState<*>,
) = sendPacketMessage(
    context, thread, onDismiss, packet as MutableState<CreatedPacket?>,
    stage as MutableState<PaymentStatus>, error as MutableState<String?>,
)

/** [loadQuote] under the name the dialog's refresh (`BalanceRefreshTask`) and its continuation call it by. */
@Suppress("UNCHECKED_CAST")
suspend fun refreshStatus(
    chain: MutableState<out Chain?>,
    quoteFailed: MutableState<*>,
    count: Int,
    quote: MutableState<*>,
) = loadQuote(chain as MutableState<Chain?>, quoteFailed as MutableState<Boolean>, count, quote as MutableState<GasQuote?>)

/** [loadBalance] under the name the dialog's refresh (`BalanceRefreshTask`) calls it by. */
@Suppress("UNCHECKED_CAST")
suspend fun refreshBalance(address: String?, chain: MutableState<out Chain?>, token: MutableState<*>, balance: MutableState<*>) =
    loadBalance(address, chain as MutableState<Chain?>, token as MutableState<TokenInfo?>, balance as MutableState<BigDecimal?>)
