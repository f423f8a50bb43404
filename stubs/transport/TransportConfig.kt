// Stands in for datatransport's CctTransportBackend settings under the name HttpTransportBackend
// reads: the data encoder (its JSON encoder configuration) and the read timeout.
package transport

class TransportConfig(@JvmField val dataEncoder: DataEncoder, @JvmField val readTimeoutMillis: Int) {
    class DataEncoder(@JvmField val config: Any)
}
