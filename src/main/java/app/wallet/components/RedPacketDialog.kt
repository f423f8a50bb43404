/*
 * Draws the red packet dialog's chain picker. chainSelector takes the lowered form's composer and
 * change flags, wraps ChainSelector in a composable lambda, and invokes it with those two values.
 * ChainSelector keeps the menu's open flag in remembered state, so the flag survives
 * recomposition.
 */
package app.wallet.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Pieces of the red packet dialog. */
object RedPacketDialog {
    /**
     * The chain selector: [title] above a button showing [selectedName]; the button opens a menu of
     * [items] (label, chain), and picking one hands its chain to [onSelect].
     */
    @Suppress("UNCHECKED_CAST")
    fun chainSelector(title: String, selectedName: String, items: List<Pair<String, Any?>>, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        // The lambda captures the arguments; the cast to Function2 works because a parameterless
        // composable lambda takes the composer and the change flags.
        val content: @Composable () -> Unit = { ChainSelector(title, selectedName, items, onSelect) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun ChainSelector(title: String, selectedName: String, items: List<Pair<String, Any?>>, onSelect: (Any?) -> Any?) {
        var open by remember { mutableStateOf(false) }
        Column {
            Text(title)
            Box {
                OutlinedButton(onClick = { open = true }) { Text(selectedName) }
                DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                    for ((label, chain) in items) {
                        // Each item closes the menu before handing its chain to onSelect; with an
                        // empty items list the menu opens with no entries.
                        DropdownMenuItem(text = { Text(label) }, onClick = {
                            open = false
                            onSelect(chain)
                        })
                    }
                }
            }
        }
    }
}
