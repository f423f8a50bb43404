package app.wallet.ui2

/**
 * The chat attachment sheet's options, in the order of its tiles ([AttachmentSheetContent]'s
 * indices 0 to 3), as a tile's click hands them on (`MenuActionInvoker`).
 */
enum class AccessListItem { VOICE_CHAT, RED_PACKET, PHOTOS, FILES }
