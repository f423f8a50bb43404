package app.signing

import com.valtatix.walletkit.client.Wallet

/**
 * The session approval's error callback (SessionActions builds kind 1) under the name SessionActions
 * gives it: [CallbackDispatcher]'s error kinds, which hand the error's message (or the kind's
 * fallback: kind 1, approval failed) to [onMessage].
 */
class ErrorCallback(kind: Int, onMessage: (String) -> Unit) : (Wallet.Model.Error) -> Unit {
    private val dispatcher = CallbackDispatcher(kind) { onMessage(it as String) }

    override fun invoke(error: Wallet.Model.Error) {
        dispatcher(error)
    }
}
