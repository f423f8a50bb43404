package app.wallet.ui2

/**
 * A red packet's send: idle, its on-chain steps (quote, approval, creation, confirmation), the
 * chat message carrying it, or that message failed (the button then resends it).
 */
enum class PaymentStatus {
    IDLE, QUOTING, APPROVING, CREATING, CONFIRMING, MESSAGING, MESSAGE_FAILED;

    /** A step is running (the send button is off and the progress row shows). */
    val isBusy: Boolean @JvmName("busy") get() = this != IDLE && this != MESSAGE_FAILED

    /** [isBusy] as the lowered amount field reads it (`RedPacketSectionContent`). */
    fun isBusy(): Boolean = isBusy

    fun isPending(): Boolean = isBusy

    /** [isBusy] as the red packet section's input reads it (read-only while sending). */
    val isSending: Boolean get() = isBusy
}

/** The red packet form's state under the name the section's input reads it by (WalletLinkLambda). */
typealias RedPacketState = PaymentStatus
