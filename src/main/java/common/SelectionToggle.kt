package common

import app.chat.ChatThread

/**
 * A forward picker row's tap (`GroupItemsContent` case 1): the chat's id leaves the selection
 * when [selected], else joins it.
 */
class SelectionToggle(
    @JvmField val selected: Boolean,
    @JvmField val item: ChatThread,
    @JvmField val selectedState: c2.i1_2<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val keys = selectedState.value as Set<String>
        selectedState.value = if (selected) keys - item.id else keys + item.id
        return Unit
    }
}
