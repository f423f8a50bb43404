/*
 * Carries an auth mode, a reason, an optional mnemonic and a deferred result; toString masks any
 * mnemonic as ***.
 */
package app.pin

import kotlinx.coroutines.CompletableDeferred

data class PinRequest(
    val mode: AuthMode,
    val reason: String,
    val mnemonic: String?,
    val deferred: CompletableDeferred<Boolean>
) {
    override fun toString(): String =
        "Request(mode=$mode, reason=$reason, mnemonic=${mnemonic?.let { "***" }}, deferred=$deferred)"
}
