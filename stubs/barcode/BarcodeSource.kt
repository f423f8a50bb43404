// ML Kit's BarcodeSource (not served) under the re-homed name (and member names) one of the app's
// files implements: corner points, value type, raw value, format and bounding box.
package barcode

import android.graphics.Point
import android.graphics.Rect

interface BarcodeSource {
    fun corners(): Array<Point>?
    fun index(): Int
    fun name(): String?
    fun getFormat(): Int
    fun bounds(): Rect?
}
