package address

import app.wallet.ui3.WalletButtonLambdas

/** The address row's button label (app.signing.WalletComposables2 kind 13). */
object AddressLabels {
    /** "View on block explorer": the label group [WalletButtonLambdas]' variant 11. */
    @JvmField val actionLabel = k2.j_2(false, 0x57430100 + 11, WalletButtonLambdas(11))
}
