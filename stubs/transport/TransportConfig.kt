// datatransport's CctTransportBackend settings under the name HttpTransportBackend reads: the data
// encoder (its JSON encoder configuration, jsonwriter.EncoderConfig) and the read timeout. Written
// here: the served CctTransportBackend is package-private and keeps both in private fields.
package transport

class TransportConfig(@JvmField val dataEncoder: DataEncoder, @JvmField val readTimeoutMillis: Int) {
    class DataEncoder(@JvmField val config: Any)
}
