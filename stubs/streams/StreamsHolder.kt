// OkHttp's RealWebSocket.Streams under the re-homed name the app's files use: a connection's source
// and sink.
package streams

import streamio.StreamPair

class StreamsHolder(streams: StreamPair) {
    @JvmField val source: Any? = streams.input()
    @JvmField val sink: Any? = streams.output()
}
