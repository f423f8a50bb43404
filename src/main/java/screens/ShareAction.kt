package screens

/** The pending share's dismiss (DispatchingLambda kind 23's button): `StateResetter(share, mode)`. */
typealias ShareAction = app.wallet.ui2.StateResetter
