/*
 * Acts as a one-argument callback whose behaviour is chosen by caseIndex. Every index except 5
 * treats the argument as new text: it writes the text to targetState and sets clearState to null,
 * so each edit also resets a second value. Index 5 instead fills a lazy list, adding a header when
 * targetState is true and one row for each entry of the list held in clearState.
 */
package app.pin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.wallet.ui2.IndexedContentType
import app.wallet.ui2.IndexedItemAccessor
import app.wallet.ui2.ListItemContent
import app.wallet.ui2.ValueMapper
import app.wallet.ui3.WalletScreens

class PinInputHandler(
    private val targetState: MutableState<*>,
    private val clearState: MutableState<*>,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12 -> {
                val text = value as String
                (targetState as MutableState<String>).value = text
                (clearState as MutableState<Any?>).value = null
            }
            5 -> {
                val items = value as LazyListScope
                // Index 5 reuses both fields with other types: targetState must hold a Boolean and
                // clearState a List.
                if (targetState.value as Boolean) {
                    items.item(content = WalletScreens.headerItem)
                }
                val nodes = clearState.value as List<*>
                val keyMapper = ValueMapper(16)
                val nodeCount = nodes.size
                items.items(
                    nodeCount,
                    IndexedItemAccessor(13, keyMapper, nodes),
                    IndexedContentType(nodes, 11),
                    composableLambdaInstance(-632812321, true, ListItemContent(nodes, 2)) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                val text = value as String
                (targetState as MutableState<String>).value = text
                (clearState as MutableState<Any?>).value = null
            }
        }
    }
}
