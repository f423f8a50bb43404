package app.wallet.ui2

/** [ResetStateAction4] under the name DropdownContent closes its menu by (kind 27, the state to false). */
typealias StateActions = ResetStateAction4
