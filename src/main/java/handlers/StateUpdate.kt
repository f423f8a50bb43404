package handlers

/**
 * Kind 4 is BlockedListContent's address field's change handler: the typed text goes into the
 * address cell and the chat search's error cell is cleared.
 */
class StateUpdate(
    private val text: c2.i1_2<Any?>,
    private val error: c2.i1_2<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        text.value = value
        error.value = null
    }
}
