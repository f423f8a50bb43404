// ML Kit's BarcodeSource (not served) under the re-homed name the app's files implement.
package app.ui3

import android.graphics.Point
import android.graphics.Rect

interface BarcodeSource {
    fun getValueType(): Int
    fun getBoundingBox(): Rect?
    fun getFormat(): Int
    fun getLabel(): String?
    fun getPoints(): Array<Point>?
}
