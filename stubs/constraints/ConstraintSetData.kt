// ConstraintLayout's ConstraintSet internals (package-private in the served library) under the
// re-homed names the app's files use: the constraints of a set by view id, each with its layout,
// motion, property and transform attributes and custom attributes, as read from XML.
package constraints

import android.content.Context
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

class ConstraintSetData {
    @JvmField val constraints = HashMap<Int, ConstraintEntry>()

    companion object {
        /** A constraint from a tag's attributes: its view id is the android:id resource. */
        @JvmStatic
        fun createEntry(context: Context, attrs: AttributeSet, override: Boolean): ConstraintEntry {
            val entry = ConstraintEntry(override)
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "id") entry.viewId = attrs.getAttributeResourceValue(i, -1)
            }
            entry.layout.fill(context, attrs)
            return entry
        }
    }
}

open class ConstraintPart {
    @JvmField val attributes = HashMap<String, String?>()

    fun fill(context: Context, attrs: AttributeSet) {
        for (i in 0 until attrs.attributeCount) attributes[attrs.getAttributeName(i)] = attrs.getAttributeValue(i)
    }
}

class LayoutPart : ConstraintPart() {
    @JvmField var isGuideline = false
    @JvmField var helperType = 0
}

class ConstraintEntry(@JvmField val override: Boolean) {
    @JvmField var viewId = -1
    @JvmField val layout = LayoutPart()
    @JvmField val motion = ConstraintPart()
    @JvmField val propertySet = ConstraintPart()
    @JvmField val transform = ConstraintPart()
    @JvmField val customAttributes = HashMap<String, Any?>()
}

object CustomAttributes {
    /** A custom attribute tag: its attributeName and its value (the first other attribute). */
    @JvmStatic
    fun parse(context: Context, parser: XmlPullParser, into: HashMap<String, Any?>) {
        var name: String? = null
        var value: String? = null
        for (i in 0 until parser.attributeCount) {
            if (parser.getAttributeName(i) == "attributeName") name = parser.getAttributeValue(i)
            else if (value == null) value = parser.getAttributeValue(i)
        }
        if (name != null) into[name] = value
    }
}
