// datatransport's CctTransportBackend.HttpRequest under the name HttpTransportBackend sends: the
// URL, the API key and the batch to write (transport-backend-cct's BatchedLogRequest). Written
// here: the served HttpRequest and its fields are package-private.
package key.annotation

import batch.BatchRequest
import java.net.URL

class TransportRequest(@JvmField val url: URL, @JvmField val requestBody: BatchRequest, @JvmField val apiKey: String?)
