// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 10): the handler a gesture block is built on, only cast to. Never runs.
@file:Suppress("ClassName")

package u1

interface w_2
