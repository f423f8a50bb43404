package app.wallet.ui2

/**
 * The wallet screens' contents that capture nothing, under the name `ComposeLambdaAdapter` kind 3
 * reads them by: [buttonContent], the small icon button's content shown while nothing is loading
 * (a progress indicator in its place meanwhile), the refresh icon of `ComposeActionLambda` 24.
 */
object WalletComposables {
    @JvmField
    val buttonContent = k2.j_2(false, 0x3C4B0000 + 24, ComposeActionLambda(24))
}
