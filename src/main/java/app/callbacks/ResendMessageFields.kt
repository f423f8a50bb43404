package app.callbacks

import app.lab.AccountRepository
import app.lab.LabMessage
import app.lab.LabRoom
import app.lab.LabState

// The failed message's resend (DispatchLambda 1) reads the app's message and state under the
// first commit's field names; these name them.

/** The id of the conversation row's message an action is for (its event id; the local id while unsent). */
internal val app.wallet.ui2.ChatMessage.messageId: String get() = id

/** The message's id as the resend matches it. */
internal val LabMessage.id: String get() = eventId

/** The transaction id the message was first sent under (its client id), null for received ones. */
internal val LabMessage.transactionId: String? get() = clientId

/** The event the message replies to. */
internal val LabMessage.replyToEventId: String? get() = replyToId

/** The quote of the message it replies to. */
internal val LabMessage.replyQuote: String? get() = quote

/**
 * The message's data-class copy as the first commit calls it (Kotlin's `copy$default`; the
 * decompiler kept only some of its arguments): a clear bit of [mask] names a field that is set.
 * The resend sets the error (bit 6) to null and the pending flag (bit 15) to [pending]; every
 * other field keeps its value.
 */
@Suppress("UNUSED_PARAMETER")
internal fun LabMessage.Companion.copyDefault(
    message: LabMessage, a1: Any?, a2: Long, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?,
    pending: Boolean, a9: Any?, a10: Any?, a11: Any?, a12: Any?, a13: Any?, mask: Int,
): LabMessage = message.copy(
    error = if (mask and (1 shl 6) == 0) null else message.error,
    pending = if (mask and (1 shl 15) == 0) pending else message.pending,
)

/**
 * The state's data-class copy as the first commit calls it (Kotlin's `copy$default`): a clear bit
 * of [mask] names a field that is set. The resend sets the messages (bit 17) to [messages]; every
 * other field keeps its value.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun LabState.Companion.copyDefault(
    state: LabState, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Boolean, a6: Int, a7: Any?, a8: Boolean,
    a9: Boolean, a10: Any?, a11: Boolean, a12: Any?, a13: Any?, a14: Any?, messages: List<*>?, a16: Int,
    a17: Any?, a18: Any?, a19: Boolean, a20: Any?, a21: Any?, a22: Any?, a23: Any?, a24: Any?, a25: Boolean,
    mask: Int,
): LabState =
    if (mask and (1 shl 17) == 0) state.copy(messages = messages as List<LabMessage>) else state

/**
 * The step before a resend goes out to [roomId]. The app's send path ([app.chat.ChatStore2.sendText],
 * [app.lab.SendMessageJob]) takes none: the per-room send order is kept by the send itself.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AccountRepository.beforeSend(roomId: String) {
}

/**
 * The fields the app adds to a text message's content for [room]. The app's send path
 * ([app.chat.ChatStore2.sendText]) adds none beyond the body and the reply.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AccountRepository.extraContent(room: LabRoom): Map<String, String> = emptyMap()
