/*
 * Builds serial descriptors after rejecting blank names; the primitive form also rejects names
 * already used by a built-in serializer, and the general form rejects the class kind. The two
 * getExtensionOrNull overloads read a protobuf-style extension, or one element of a repeated
 * extension, returning null rather than failing when it is absent or the index is past the end.
 */
package app.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

fun createPrimitiveDescriptor(serialName: String): ym.q0_2 {
    val kind = wm.d_2.j
    // Blank names fail with an IllegalArgumentException before any serializer is checked.
    if (rm.i_2.I(serialName)) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    // The name must not clash with one of the built-in serializers.
    for (entry in ym.r0_2.a.values) {
        val serializer = entry as KSerializer<*>
        // A match throws, and the message names the existing serializer's class.
        if (serialName == serializer.descriptor.a()) {
            val builder = hp.a_2.l(
                "\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ",
                serialName,
                " there already exists ",
            )
            val message = rm.j_2.c(
                builder.append(kotlin.jvm.internal.c0_2.a.b(serializer.javaClass).j())
                    .append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                    .toString(),
            )
            throw IllegalArgumentException(message)
        }
    }
    return ym.q0_2(serialName, kind)
}

fun buildSerialDescriptor(
    serialName: String,
    kind: DescriptorKind,
    vararg descriptors: SerialDescriptor,
): wm.f_2 {
    if (rm.i_2.I(serialName)) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    // Class descriptors are refused here and must come from buildClassSerialDescriptor.
    if (kind == wm.h_2.b) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val builder = wm.a_2(serialName)
    // The element count comes from builder.b, and the passed descriptors are handed over as a
    // list.
    return wm.f_2(serialName, kind, builder.b.size, pj.m_2.L(descriptors), builder)
}

fun ql.m_2.getExtensionOrNull(extension: ql.o): Any? {
    // Returns i(extension) only when j reports the extension present; otherwise null.
    if (j(extension)) {
        return i(extension)
    }
    return null
}

/**
 * Returns the element at [index] of a repeated extension, or null when the index is past its end.
 */
fun ql.m_2.getExtensionOrNull(extension: ql.o, index: Int): Any? {
    m(extension)
    val extensions = e
    val descriptor = extension.d
    val fields = extensions.a
    if (!descriptor.X) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val value = fields.get(descriptor)
    // An absent field counts as size 0, so any index of 0 or more returns null; a negative index
    // passes this check and goes on to the list lookup.
    if (index < (if (value == null) 0 else (value as List<*>).size)) {
        // The check is repeated before the second read; if the field is gone by then, an
        // IndexOutOfBoundsException is thrown.
        m(extension)
        if (!descriptor.X) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val element = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
        return extension.a((element as List<*>)[index])
    }
    return null
}
