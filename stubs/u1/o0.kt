// Stand-in for foundation's R8 lambda group of SelectionManager's context menu actions, built as
// (menu state, manager, kind): kind 0 copies, 1 selects all; then the menu closes.
package u1


class o0(private val state: f1.l_2, private val manager: l0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> SelectionCalls.copy(manager)
            else -> SelectionCalls.selectAll(manager)
        }
        SelectionCalls.close(state)
    }
}
