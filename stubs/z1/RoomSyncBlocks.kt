// Stand-ins under R8 names for the library classes RoomSyncTask's cases 17, 19 and 20 name (blocks
// R8 merged in; the library runs its own, so these never run): c_2 the cancellation a scope is
// cancelled with, z_2 the receiver the blocks are called on, l_2 the holder whose n they are given.
@file:Suppress("ClassName")

package z1

import java.util.concurrent.CancellationException

class c_2 : CancellationException()

interface z_2

interface l_2 {
    val n: Any?
}
