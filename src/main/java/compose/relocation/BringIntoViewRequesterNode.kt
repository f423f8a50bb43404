package compose.relocation

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node() {
    var registry: BringIntoViewRequesterRegistry? = null

    /**
     * Changing registry never invalidates the node by itself.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    // Re-registers this node so it is held exactly once, at the end.
    override fun onAttach() {
        // Does nothing while registry is null, and setting registry later does not register a node
        // that is already attached.
        registry?.requesters?.apply {
            remove(this@BringIntoViewRequesterNode)
            add(this@BringIntoViewRequesterNode)
        }
    }

    override fun onDetach() {
        registry?.requesters?.remove(this)
    }
}
