// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 9): the block a snapshot flow reads, here a state's value.
@file:Suppress("ClassName")

package s8

import androidx.compose.runtime.State

class x_2(private val captured: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (captured as State<*>).value
}
