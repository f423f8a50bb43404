// okio's buffered streams (served) and OkHttp's exchange streams under the re-homed names the app's
// files use.
package streamio

import java.io.Closeable

typealias BufferedReadStream = okio.BufferedSource
typealias BufferedWriteStream = okio.BufferedSink

/** The source and sink of an upgraded connection. */
class StreamPair(private val source: okio.BufferedSource, private val sink: okio.BufferedSink) {
    fun input(): Closeable? = source
    fun output(): Closeable? = sink
}
