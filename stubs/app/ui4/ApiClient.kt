// Stands in for Compose's internal PointerInputEvent under the re-homed name MultiAdapter's
// pointer-change producer reads: the pointer samples of one event.
package app.ui4

import app.media2.PointerSample

class ApiClient(@JvmField val pointers: List<PointerSample>)
