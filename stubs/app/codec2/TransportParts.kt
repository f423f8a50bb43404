// Stand in for the pieces HttpTransportBackend (an R8 merge of datatransport, CameraX, media and
// window-insets callbacks) names in its own package: Action (a value transform), TransportEvent
// (datatransport's event: what a transport backend sends, its payload; media metrics hand it; SessionMarker is its other name, the constructor's marker),
// ResultSnapshot (what a snapshot store takes) and EncoderDefaults (the formats of an encoder).
package app.codec2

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
