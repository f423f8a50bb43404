package model

/**
 * The states app.callbacks.ComposeContentLambda's kinds hand to the screens and panels they lay
 * out. Nothing in the tree builds those kinds, and no member of these is called (but of the two
 * classes below), so what each holds no file tells: a value only passed on.
 */
typealias HomeStateActionState = Any

typealias HomeActionTarget = Any

typealias ModalState = Any

typealias DialogState = Any

typealias EditState = Any

typealias PanelState = Any

typealias PhantomRequest = Any

typealias FloatingCallState = Any

/** A member to restore ([memberId], [memberName]), as the restore warning (kind 11) names it. */
class MemberRestoreState(@JvmField val memberId: String, @JvmField val memberName: String)

/** A voice chat seat as the status line (kind 12) reads it: its participant, speaking or with a raised hand. */
class SeatInfo(@JvmField val participantId: String, @JvmField val isSpeaking: Boolean, private val handRaised: Boolean) {
    fun isHandRaised(): Boolean = handRaised
}
