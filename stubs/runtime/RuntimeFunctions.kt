// changedFlags(flags): the runtime's updateChangedFlags under the name Kotlin files import, handing
// on to c2.b0_2.v.
package runtime

fun changedFlags(flags: Int): Int = c2.b0_2.v(flags)
