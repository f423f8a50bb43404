// ML Kit's barcode value holder (not served) under the re-homed name the app's files use: corner
// points, value type (index), raw value (name) and format.
package common

import android.graphics.Point

open class RenderConfig {
    @JvmField var corners: Array<Point>? = null
    @JvmField var index: Int = 0
    @JvmField var name: String? = null
    @JvmField var format: Int = 0
}
