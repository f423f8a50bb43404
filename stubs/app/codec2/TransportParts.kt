// Stand in for the pieces HttpTransportBackend (an R8 merge of datatransport, CameraX, media and
// window-insets callbacks) names in its own package: Action (a value transform), TransportEvent
// (datatransport's event: what a transport backend sends, its payload; media metrics hand it; SessionMarker is its other name, the constructor's marker),
// ResultSnapshot (what a snapshot store takes) and EncoderDefaults (the formats of an encoder); and
// the served CCT LogResponse's delay (getNextRequestWaitMillis) under the name it reads.
package app.codec2

import com.google.android.datatransport.cct.internal.LogResponse
import formats.FormatList

interface Action {
    fun transform(value: Any?): Any?
}

class TransportEvent @JvmOverloads constructor(@JvmField val payload: Any? = null)

typealias SessionMarker = TransportEvent

class ResultSnapshot

object EncoderDefaults {
    @JvmField
    val formats: FormatList = FormatList()
}

val LogResponse.nextRequestMillis: Long
    get() = nextRequestWaitMillis
