/*
 * Builds a new MoshiBodyConverter on each call for the requested type. It asks Moshi for an
 * adapter keyed by that type plus only those annotations whose class is itself marked as a JSON
 * qualifier.
 */
package app.serialization.moshi

import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import app.network.Converter
import app.network.ConverterFactory

internal class MoshiQualifierAdapterFactory(
    private val moshi: Moshi
) : ConverterFactory {
    private val adapterCache = AdapterCache()

    override fun converterFor(type: Type, annotations: Array<out Annotation>): Converter {
        val arrayOfQualifers = ArrayList<Annotation>()
        for (annotation in annotations) {
            val javaClass = annotation.annotationClass.java
            // Only qualifier annotations are kept; with none, the set is empty and Moshi returns
            // the plain adapter for the type.
            if (javaClass.isAnnotationPresent(JsonQualifier::class.java)) {
                arrayOfQualifers.add(annotation)
            }
        }
        val adapter = moshi.adapter<Any>(
            type,
            arrayOfQualifers.toSet()
        )
        return MoshiBodyConverter(adapter)
    }
}
