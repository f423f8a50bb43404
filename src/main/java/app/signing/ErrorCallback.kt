package app.signing

import com.valtatix.walletkit.client.Wallet

/**
 * The session approval's error callback (SessionActions kind 0; kind 1): the error's message
 * goes to [onMessage], the callback the approval's other messages go to.
 */
class ErrorCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val onMessage: (String) -> Unit) : (Wallet.Model.Error) -> Unit {
    override fun invoke(error: Wallet.Model.Error) {
        onMessage(error.throwable.message ?: error.throwable.toString())
    }
}
