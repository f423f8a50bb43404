// datatransport's CCT request and response under the names HttpTransportBackend uses, handing on to
// transport-backend-cct: BatchRequest (its BatchedLogRequest, the batch the JSON writer writes) and
// ResponseParser (LogResponse.fromJson: the server's nextRequestWaitMillis, as a number or a
// string; its absence is an IOException). The response's delay is read as nextRequestMillis
// (app/codec2/TransportParts.kt).
package batch

import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.LogResponse
import java.io.Reader

typealias BatchRequest = BatchedLogRequest

object ResponseParser {
    @JvmStatic
    fun parse(reader: Reader): LogResponse = LogResponse.fromJson(reader)
}
