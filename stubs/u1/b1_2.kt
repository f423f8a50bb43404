// Stand-in for foundation's R8 lambda group of TextFieldSelectionManager's context menu actions,
// built as (menu state, manager, kind): kind 0 cut, 1 copy, 2 paste, 3 select all; then the menu
// closes.
package u1

class b1_2(private val state: f1.l_2, private val manager: y0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        SelectionCalls.fieldAction(manager, kind)
        SelectionCalls.close(state)
    }
}
