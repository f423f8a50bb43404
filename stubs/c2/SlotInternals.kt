// Stand-ins for Compose runtime internals that R8 merged into the app's lambda group
// `app.ui.DispatchAction` (kind 1: a composer swap of its tracked instance and group; kind 2: the
// slot writer's stack-trace frames), under the short names it reads: only the members called.
// Nothing in the app builds those kinds (the runtime runs its own), so these never hold a value.
package c2

/** The composer's snapshot-tracking state: `b` the tracked instance, `e` its "new" flag. */
class TrackingState private constructor() {
    @JvmField var b: d2.a_2? = null
    @JvmField var e: Boolean = false
}

/** A composition group. */
class o2_2 private constructor()

/** An anchor into the slot table. */
class a_2 private constructor()

/** The slot table's writer: `t` its current group, `c` an anchor's index, `a` advance by. */
class s2_2 private constructor() {
    @JvmField val t: Int = 0
    fun c(anchor: a_2): Int = 0
    fun a(amount: Int) {}
}

/** The default-arguments marker of the composer form's constructor. */
class h1 private constructor()
