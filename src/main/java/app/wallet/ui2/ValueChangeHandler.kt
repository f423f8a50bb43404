package app.wallet.ui2

/** [ValueMapper] under the name DropdownContent's read-only field takes its change handler by (kind 14, which ignores the text). */
typealias ValueChangeHandler = ValueMapper
