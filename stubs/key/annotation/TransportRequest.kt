// Stands in for datatransport's CctTransportBackend.HttpRequest under the name HttpTransportBackend
// sends: the URL, the API key and the batch to write.
package key.annotation

import java.net.URL

class TransportRequest(@JvmField val url: URL, @JvmField val requestBody: Any?, @JvmField val apiKey: String?)
