package screens

/**
 * A lazy list's item key mapper (an item to its key), under the name the relay lambda groups build
 * it by (`ItemKeyLambda(kind)`): [app.wallet.ui2.ValueMapper] (7 a group member's inbox id, 8 a
 * recent site's key, 9 a dApp's id).
 */
typealias ItemKeyLambda = app.wallet.ui2.ValueMapper

/**
 * A lazy list's key lambda (an index to its item's key, through a mapper), under the name the relay
 * lambda groups build it by (kind, mapper, items): [app.wallet.ui2.ComposeCallbackLambda] (kinds 2,
 * 8, 9).
 */
typealias IndexedKeyLambda = app.wallet.ui2.ComposeCallbackLambda

/** A lazy list's content type (none), under the name the relay lambda groups build it by (items, kind). */
typealias ItemContentTypeLambda = app.wallet.ui2.IndexedItemAccessor
