package screens

import app.ui.AuthenticateContinuation

/**
 * The button labels of app.signing.WalletComposables2's dialogs and forms: variants of the app's
 * label group [AuthenticateContinuation] (forms.FormLabels is another name of this object).
 */
object ScreenLabels {
    private const val KEY = 0x57430000

    /** Kind 2's copy of the shown text: "Copy address", with its icon. */
    @JvmField val textActionLabel = k2.j_2(false, KEY + 13, AuthenticateContinuation(13))

    /** Kind 2's share of the code: "Share link", with its icon. */
    @JvmField val codeActionLabel = k2.j_2(false, KEY + 14, AuthenticateContinuation(14))

    /** Kind 6's button: "Got it". */
    @JvmField val stateActionLabel = k2.j_2(false, KEY + 5, AuthenticateContinuation(5))

    /** Kind 7's and kind 14's confirm: "Confirm". */
    @JvmField val confirmLabel = k2.j_2(false, KEY + 9, AuthenticateContinuation(9))

    /** Kind 7's dismiss: "Cancel". */
    @JvmField val dismissLabel = k2.j_2(false, KEY + 10, AuthenticateContinuation(10))

    /** Kind 8's button: "Got it", in the accent colour. */
    @JvmField val callbackActionLabel = k2.j_2(false, KEY + 12, AuthenticateContinuation(12))

    /** The last kind's submit of the typed text: "Confirm". */
    @JvmField val submitLabel = confirmLabel
}
