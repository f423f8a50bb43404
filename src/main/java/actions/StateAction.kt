package actions

/** The state click actions under the package `WalletContentLambda` imports them from. */
typealias StateAction = app.wallet.ui2.StateAction
