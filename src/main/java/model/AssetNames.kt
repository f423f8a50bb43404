package model

// The wallet's own types under the names app.signing.WalletComposables2 casts its captures to: the
// asset page's pieces (kinds 10, 12, 13) take a chain, its token and the asset's balance.

/** A chain (kind 10's transfer list, kind 13's explorer link). */
typealias EntryType = app.chat.Chain

/** The token whose transfers kind 10 lists; none for the chain's own coin. */
typealias EntryInfo = app.chat.StableTokenInfo?

/** The asset card's balance (kind 12). */
typealias ItemInfo = app.chat.AssetBalance

/** What kind 6's button runs, with the context it was built in. */
typealias PendingAction = (android.content.Context) -> Unit
