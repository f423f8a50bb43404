// okio's BufferedSource.readByteString(byteCount) under the R8 name AudioModuleFactory calls (g).
package app.media3

import okio.BufferedSource
import okio.ByteString

internal fun BufferedSource.g(byteCount: Int): ByteString = readByteString(byteCount.toLong())
