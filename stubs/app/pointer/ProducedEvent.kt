// Stands in for Compose's internal InternalPointerEvent under the re-homed name MultiAdapter's
// pointer-change producer builds: the changes by pointer id and the event they came from.
package app.pointer

import app.collections.LongKeyMap
import app.ui4.ApiClient

class ProducedEvent {
    @JvmField
    var changes: LongKeyMap? = null

    @JvmField
    var sourceEvent: ApiClient? = null
}
