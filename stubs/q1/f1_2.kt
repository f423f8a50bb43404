// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 8): foundation's text drag observer, only cast to. Never runs.
@file:Suppress("ClassName")

package q1

interface f1_2
