// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 5; the library runs its own copy, so this never runs): o the focus owner its first call goes
// to, l_2 the (kind, mode) request that call is given.
@file:Suppress("ClassName")

package t2

interface o {
    fun a(request: l_2)
}

class l_2(val kind: Int, val mode: Int)
