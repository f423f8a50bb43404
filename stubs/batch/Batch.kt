// Stand in for datatransport's CCT request and response (not served) under the names
// HttpTransportBackend uses: BatchRequest (the batch of log requests the JSON writer writes) and
// ResponseParser (LogResponse.fromJson: the server's nextRequestWaitMillis, as a number or a string,
// 0 when absent).
package batch

import android.util.JsonReader
import java.io.Reader

class BatchRequest(@JvmField val logRequests: List<Any?>)

class LogResponse(@JvmField val nextRequestMillis: Long)

object ResponseParser {
    @JvmStatic
    fun parse(reader: Reader): LogResponse {
        val json = JsonReader(reader)
        var next = 0L
        json.beginObject()
        while (json.hasNext()) {
            if (json.nextName() == "nextRequestWaitMillis") next = json.nextLong() else json.skipValue()
        }
        json.endObject()
        return LogResponse(next)
    }
}
