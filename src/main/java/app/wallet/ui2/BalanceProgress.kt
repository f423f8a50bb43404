package app.wallet.ui2

/**
 * What the balance load hands each asset to as soon as it is read (the asset list passes
 * [ValueMapper] kind 15, which writes it into the stored list).
 */
typealias BalanceProgress = (Any?) -> Any?
