// Stand-ins for Compose runtime internals that R8 merged into the app's lambda group
// `app.ui.DispatchAction` (kind 1: a composer swap of its tracked instance and group; kind 2: the
// slot writer's stack-trace frames) and `an.SemanticsCallback` (kind 11: a remembered value's stack
// trace, read through the slot table), under the short names they read: only the members called.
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

/**
 * The composer as a value's stack trace reads it (an.SemanticsCallback kind 11): `c` its slot
 * table, `C` whether it keeps source information, `I()` the frames of the compositions above it.
 */
class StackTraceComposer private constructor(@JvmField val c: StackTraceSlotTable) {
    @JvmField val C: Boolean = false
    fun I(): List<Any?> = emptyList()
}

/** The slot table: `s` its group count, `f()` a reader opened on it. */
class StackTraceSlotTable private constructor() {
    @JvmField val s: Int = 0
    fun f(): StackTraceSlotReader = StackTraceSlotReader()
}

/**
 * A slot table reader: `b` the groups (5 ints each), `c` their count, `e` the slot count; `l` whether
 * a group is a node, `n` its node, `h` a group's slot, `c()` closes it.
 */
class StackTraceSlotReader internal constructor() {
    @JvmField val b: IntArray = IntArray(0)
    @JvmField val c: Int = 0
    @JvmField val e: Int = 0
    fun l(group: Int): Boolean = false
    fun n(group: Int): Any? = null
    fun h(group: Int, slot: Int): Any? = null
    fun c() {}
}

/** A remembered value's holder: `a` the value it holds. */
class l2_2 private constructor() {
    @JvmField val a: Any? = null
}

/** The slot table's group fields: `c` where a group's slots begin. */
object r2_2 {
    @JvmStatic
    fun c(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
