// appcompat's MenuPresenter.Callback under the re-homed names one of the app's files implements
// (onOpen, onClose), with the menu (SelectableItem), a checkable row and the presenter that holds
// the callback (widget.CollapsibleHost).
package menu

interface MenuCallback {
    fun onOpen(l: SelectableItem): Boolean
    fun onClose(l: SelectableItem, isActivated: Boolean)
}

interface SelectableItem

interface SelectableRow {
    val selection: Selection

    interface Selection {
        fun state(): CheckState
    }

    interface CheckState {
        fun setChecked(checked: Boolean)
    }
}
