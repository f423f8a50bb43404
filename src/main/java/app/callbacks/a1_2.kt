package app.callbacks

import app.chat.ChatThread

/**
 * An R8 group of one-argument actions, as far as it is built: kind 3 is a forward picker row's
 * checkbox (`GroupItemsContent` case 1): checked, the chat's id joins the selection; unchecked,
 * it leaves it.
 */
class a1_2(@JvmField val kind: Int, @JvmField val item: Any?, @JvmField val state: c2.i1_2<Any?>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> {
                val id = (item as ChatThread).id
                @Suppress("UNCHECKED_CAST")
                val keys = state.value as Set<String>
                state.value = if (p1 as Boolean) keys + id else keys - id
            }
            else -> throw IllegalStateException("a1_2 kind $kind")
        }
        return Unit
    }
}
