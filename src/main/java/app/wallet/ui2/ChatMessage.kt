package app.wallet.ui2

import app.chat.CallLog
import app.chat.MediaRef
import app.chat.RedPacketCard

/** A single chat message. */
data class ChatMessage(val id: String,
                       val text: String,
                       val sentAtMs: Long,
                       @JvmField val isMine: Boolean,
                       val senderInboxId: String,
                       val media: MediaRef? = null,
                       val mediaSize: Int = 0,
                       val videoDurationSeconds: Int? = null,
                       val videoThumb: ByteArray? = null,
                       val mediaMime: String? = null,
                       val mediaName: String? = null,
                       val voiceSeconds: Int? = null,
                       val waveform: String? = null,
                       val replyTo: String? = null,
                       val deleted: Boolean = false,
                       val reactions: List<Any?> = kotlin.collections.emptyList(),
                       val redPacket: RedPacketCard? = null,
                       val callLog: CallLog? = null,
                       val delivery: HandleRegistries = HandleRegistries.PUBLISHED,
                       val system: Boolean = false,
                       val deletedByAuthor: Boolean? = null) {
    // A voice message has a duration and an audio/* mime type.
    val isVoiceMessage: Boolean
        get() = voiceSeconds != null && (mediaMime?.startsWith("audio/", false) ?: false)

    // The names the chat list's row (ChatMessageItem) reads these fields by.
    val isSystem: Boolean get() = system
    val timestamp: Long get() = sentAtMs
    val isRecalled: Boolean get() = deleted
    val senderId: String get() = senderInboxId
    val replyToId: String? get() = replyTo
    val attachment: MediaRef? get() = media
    val status: DeliveryState get() = delivery

    // The names the forward (MessageForwarder) reads the media's fields by, in the order
    // ChatStore2.sendAttachment takes them: name, type, video length, thumbnail, voice length, waveform.
    val fileName: String? get() = mediaName
    val mimeType: String? get() = mediaMime
    val mediaWidth: Int? get() = videoDurationSeconds
    val thumbnail: ByteArray? get() = videoThumb
    val mediaHeight: Int? get() = voiceSeconds
    val caption: String? get() = waveform

    // The names the message menu (GroupInviteContent variant 0) reads: a recalled message takes no
    // reaction and no copy; a voice message offers the earpiece toggle.
    val readOnly: Boolean get() = deleted
    fun canToggle(): Boolean = isVoiceMessage
}

/** [ChatMessage] under the name the forward (MessageForwarder) takes it by. */
typealias MessageItem = ChatMessage
