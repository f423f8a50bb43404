// R8 outline class of small shared helpers, written from its call sites: b a hashCode step,
// h a string join, v and l the Moshi adapters' error collection (handing on to Moshi's
// unexpectedNull and missingProperty), f the error of an encoder that has none for a value, and
// k/j, e/d, q the field-descriptor chains that encoder classes build and drop in their static
// initializers. t (drawing) belongs with the Compose stand-ins. Any is kotlin.Any (imported:
// the package's own Any, the protobuf message, would win otherwise).
package com.google.crypto.tink.shaded.protobuf

import com.squareup.moshi.JsonReader
import kotlin.Any
import com.squareup.moshi.internal.Util

object s0_2 {
    /** (result + value's hash) * factor. */
    @JvmStatic
    fun b(value: Int, result: Int, factor: Int): Int = (result + value.hashCode()) * factor

    @JvmStatic
    fun h(value: Long, prefix: String, suffix: String): String = prefix + value + suffix

    /** errors plus the message of a property that was read as null. */
    @JvmStatic
    fun v(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<String>): Set<String> =
        errors + Util.unexpectedNull(propertyName, jsonName, reader).message.orEmpty()

    /** errors plus the message of a property that was missing. */
    @JvmStatic
    fun l(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<String>): Set<String> =
        errors + Util.missingProperty(propertyName, jsonName, reader).message.orEmpty()

    /** The same, where the adapter collects the errors themselves rather than their messages. */
    @JvmStatic
    @JvmName("vErrors")
    fun v(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<Throwable>): Set<Throwable> =
        errors + Util.unexpectedNull(propertyName, jsonName, reader)

    @JvmStatic
    @JvmName("lErrors")
    fun l(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<Throwable>): Set<Throwable> =
        errors + Util.missingProperty(propertyName, jsonName, reader)

    /** The same, where the adapter keeps its errors as a Set<*> (the messages). */
    @JvmStatic
    @JvmName("vAny")
    fun v(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<*>): Set<*> =
        errors + Util.unexpectedNull(propertyName, jsonName, reader).message.orEmpty()

    @JvmStatic
    @JvmName("lAny")
    fun l(propertyName: String, jsonName: String, reader: JsonReader, errors: Set<*>): Set<*> =
        errors + Util.missingProperty(propertyName, jsonName, reader).message.orEmpty()

    /** The encoders' error for a value they have no encoder for. */
    @JvmStatic
    fun f(value: Any?): IllegalStateException =
        IllegalStateException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)

    /** A property keyed by its annotation type, as a descriptor builder holds it. */
    @JvmStatic
    fun k(type: Class<*>, value: Any?): Map<Class<*>, Any?> = mapOf(type to value)

    @JvmStatic
    fun j(type: Class<*>, value: Any?): Map<Class<*>, Any?> = mapOf(type to value)

    /** A property numbered with its tag. */
    @JvmStatic
    fun e(property: Any?, tag: Int): Pair<Any?, Int> = property to tag

    @JvmStatic
    fun d(property: Any?, tag: Int): Pair<Any?, Int> = property to tag

    /** Takes a finished chain; the call sites keep nothing of it. */
    @JvmStatic
    fun q(chain: Any?) {
    }

    /** The end of a clipped draw: the canvas restored, the context's size put back. */
    @JvmStatic
    fun t(context: x2.DrawCtx, size: Long) {
        val real = context as kotlin.Any as androidx.compose.ui.graphics.drawscope.DrawContext
        real.canvas.restore()
        real.size = androidx.compose.ui.geometry.Size(size)
    }
}
