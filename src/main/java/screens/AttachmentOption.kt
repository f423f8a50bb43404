package screens

/**
 * The chat attachment sheet's options in their fixed order (the indices `AttachmentSheetContent`
 * hands on: 0 voice chat, 1 red packet, 2 photo or video, 3 file), as the option handler of
 * `relay.ComposeActionLambda` kind 2 takes them.
 */
enum class AttachmentOption { VOICE_CHAT, RED_PACKET, PHOTO_OR_VIDEO, FILE }
