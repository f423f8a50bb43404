@file:Suppress("ClassName")

package c2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * An app lambda R8 filed under c2, told apart by kind. Kind 28 is the chat home's tab select
 * (`ContactSearchScreen`): the tapped tab into [tab], the search query emptied, as the Messages
 * route's tab row does it.
 */
class e2_2(private val kind: Int, private val tab: Any?, private val query: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(selected: Any?) {
        when (kind) {
            28 -> {
                (tab as MutableIntState).intValue = selected as Int
                (query as MutableState<String>).value = ""
            }
            else -> throw IllegalArgumentException("e2_2 kind $kind")
        }
    }
}
