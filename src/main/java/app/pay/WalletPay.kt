package app.pay

import uniffi.yttrium_wcpay.SdkConfig
import uniffi.yttrium_wcpay.WalletConnectPay

/**
 * The WalletConnect Pay client the payment calls use. It is null until [initialize] made it, and
 * the callers then answer that it is not initialized.
 */
object WalletPay {
    @Volatile
    var client: WalletConnectPay? = null
        private set

    /** Makes the client for [config]; throws what the native library answers when it can't. */
    fun initialize(config: SdkConfig) {
        client = WalletConnectPay(config)
    }
}
