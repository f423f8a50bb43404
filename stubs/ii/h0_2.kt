// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 12; also StoreTask's): a flow the library's blocks collect, only cast to. Never runs.
@file:Suppress("ClassName")

package ii

interface h0_2 : kotlinx.coroutines.flow.Flow<Any?>
