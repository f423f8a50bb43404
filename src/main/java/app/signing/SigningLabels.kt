package app.signing

import app.ui.AuthenticateContinuation

/** The pending request's sign button (WalletComposables2 kind 0): its label and its click. */
object SigningLabels {
    /** "Sign": the label group [AuthenticateContinuation]'s variant 3. */
    @JvmField val actionLabel = k2.j_2(false, 0x57430000 + 3, AuthenticateContinuation(3))
}

/** Kind 0's click under the name it builds it by: AppLog kind 1 (the personal_sign signed). */
typealias RequestLaunchers = AppLog
