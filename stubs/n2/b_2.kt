// Stand-ins for Compose runtime internals that R8 merged into the app's lambda group
// an.SemanticsCallback (kind 11: the stack trace of a value remembered in a composition, the slot
// table searched for the group or slot holding it), under the short names it reads: `b_2` the
// holder of the composer (`e`), `h_2` a location found (`a` the group, `b` the slot, none for the
// group's node). Nothing in the app builds that kind (the runtime runs its own), so these never
// hold a value.
package n2

class b_2 private constructor(@JvmField val e: c2.StackTraceComposer)

class h_2(@JvmField val a: Int, @JvmField val b: Int?)
