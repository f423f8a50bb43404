package actions

/**
 * An R8 group of no-argument row actions, as far as the list rows build it (`GroupItemsContent`):
 * kind 10 hands a contact entry to its row's select callback, kind 11 makes the entry its list's
 * chosen one (the state the list's secondary action shows), kind 12 hands an option's key to the
 * option list's select callback. [flag] is the group's unused capture. Kind 3 is material3's
 * exposed-dropdown anchor click as DropdownContent builds it (`app.actions.ActionLambda`): [first]
 * the box's anchor-type state, [second] its onExpandedChange, [flag] whether the menu is expanded
 * (app.ui5.DropdownAnchorLambdas hands it on to the library's).
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            10, 12 -> (first as (Any?) -> Any?).invoke(second)
            11 -> (second as c2.i1_2<Any?>).value = first
            3 -> app.ui5.DropdownAnchorLambdas.anchorClick(first, second, flag).invoke()
            else -> throw IllegalStateException("ActionLambda kind $kind")
        }
        return Unit
    }
}
