// okio's Okio facade under its R8 name, as AudioModuleFactory (OkHttp's public suffix list read)
// calls it: b(source) buffers a source; hands on to okio's own.
package app.ui3

import okio.BufferedSource
import okio.Source
import okio.buffer

object id_2 {
    @JvmStatic
    fun b(source: Source): BufferedSource = source.buffer()
}
