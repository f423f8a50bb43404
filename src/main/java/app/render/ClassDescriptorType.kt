/*
 * Wraps a ClassDescriptor, exposing its default type as the type. Equality, hash and text all come
 * from that descriptor.
 */
package app.render

import qk.ClassDescriptor
import types.substitution.KotlinType

public class ClassDescriptorType(public val descriptor: ClassDescriptor) : FfiConverterHelper {
    public override val type: KotlinType
        get() = descriptor.defaultType

    public override fun equals(other: Any?): Boolean = descriptor == (other as? app.render.ClassDescriptorType)?.descriptor

    public override fun hashCode(): Int = descriptor.hashCode()

    public override fun toString(): String = "Class{${descriptor.defaultType}}"
}
