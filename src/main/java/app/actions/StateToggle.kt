package app.actions

/** The switches' change handlers under the package the conversation's body (`ChatContent`) imports them from. */
typealias StateToggle = app.wallet.ui2.StateToggle
