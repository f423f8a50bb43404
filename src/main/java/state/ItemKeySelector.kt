package state

/**
 * A lazy list's item key mapper, under the name the asset list of `relay.ActionLambda` kind 5 builds
 * it by: [app.wallet.ui2.ValueMapper] (18 an asset's display symbol).
 */
typealias ItemKeySelector = app.wallet.ui2.ValueMapper
