// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 11): a library step over three states. Never runs: the library runs its own.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package v9

object k_2 {
    @JvmStatic
    suspend fun d(first: c2.i1_2<*>, second: c2.i1_2<*>, third: c2.i1_2<*>): Unit = throw UnsupportedOperationException()
}
