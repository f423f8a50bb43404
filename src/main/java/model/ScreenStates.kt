package model

/**
 * The states app.callbacks.ComposeContentLambda's kinds hand to the screens and panels they lay
 * out. Nothing in the tree builds those kinds, and no member of these is called but the ones
 * below, so each is a type only.
 */
interface HomeStateActionState

interface HomeActionTarget

interface ModalState

interface DialogState

interface EditState

interface PanelState

interface PhantomRequest

interface FloatingCallState

/** A member to restore ([memberId], [memberName]), as the restore warning (kind 11) names it. */
class MemberRestoreState(@JvmField val memberId: String, @JvmField val memberName: String)

/** A voice chat seat as the status line (kind 12) reads it: its participant, speaking or with a raised hand. */
class SeatInfo(@JvmField val participantId: String, @JvmField val isSpeaking: Boolean, private val handRaised: Boolean) {
    fun isHandRaised(): Boolean = handRaised
}
