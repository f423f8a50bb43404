// The Modifier.Companion that code reaches as the static field o2.o.a (or ui.ModifierCompanion's
// INSTANCE), and a node's isAttached (o2.q_2's V0): the remap turns those reads into these calls (build/aliases/compose-ui.txt).
package o2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ModifierCalls {
    /** o2.o.a, typed as the companion */
    @JvmStatic fun companion(): Modifier.Companion = Modifier

    /** ui.ModifierCompanion's fields and app.layout.Modifier.EMPTY, typed as a Modifier */
    @JvmStatic fun empty(): Modifier = Modifier

    /** sizing.Arrangement.START: a lazy list's default horizontal alignment */
    @JvmStatic fun start(): Alignment.Horizontal = Alignment.Start

    /** o2.q_2's V0: whether the node is attached */
    @JvmStatic fun isAttached(node: Modifier.Node): Boolean = node.isAttached
}
