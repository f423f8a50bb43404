// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 8, the text selection gesture): foundation's clicks counter over the node's view
// configuration. Never runs (the library runs its own).
@file:Suppress("ClassName")

package an

class r_2(val viewConfiguration: Any?)
