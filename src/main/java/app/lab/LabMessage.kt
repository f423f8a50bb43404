/*
 * Holds one chat message as an immutable value, with its text, timing, delivery and read state,
 * reactions, attachments, call log, payment card and member-change details, and gives the same
 * type a second name for rendered messages.
 */
package app.lab

import app.chat.RedPacketCard

/**
 * Only the first eight parameters must be given; every other one has a default. The generated
 * equals and hashCode compare imageData by array reference, not by its bytes.
 */
data class LabMessage(
    val roomId: String, val sender: String, val body: String, val ts: Long,
    val receivedAt: Long, val mine: Boolean, val error: String?, val eventId: String,
    val sendMs: Long? = null, val untrustedSender: Boolean = false,
    val kind: String = "m.room.message", val quote: String? = null,
    val reactions: Map<String, List<String>> = emptyMap(), val deleted: Boolean = false,
    val read: Boolean = false,
    val pending: Boolean = false, val attachment: LabAttachment? = null,
    val callLog: LabCallLog? = null,
    val nick: String? = null, val pv: String? = null, val gv: String? = null,
    val clientId: String? = null, val replyToId: String? = null,
    val imageData: ByteArray? = null,
    val system: Boolean = false,
    val redPacket: RedPacketCard? = null,
    val deletedBy: String? = null,
    val memberAction: String? = null, val memberUser: String? = null,
    val memberRole: String? = null, val memberVia: String? = null,
    val memberDurationMs: Long? = null
) {
    /** The hand-ons of the resend action's data-class copy (`app.callbacks.copyDefault`) attach here. */
    companion object
}

/** LabState names the messages it renders by this name. */
typealias RenderedMessage = LabMessage
