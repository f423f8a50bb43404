// Stand-ins for Compose runtime internals that `app.ui.DispatchAction` kinds 1 and 2 read (R8's
// merge of the runtime's own code): the tracked instance and the composition's stack-trace
// tracker. Nothing in the app builds those kinds; these never hold a value.
package d2

/** A tracked instance (the composer's snapshot observer). */
class a_2 private constructor()

/** The stack-trace tracker: `o(level)` the frames above a node level. */
class j0_2 private constructor() {
    fun o(level: Int?): List<Any?> = emptyList()
}
