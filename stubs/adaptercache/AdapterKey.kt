// The cache key of a message-adapter lookup (a networking library's) under the re-homed name the
// app's files use: the type and its annotations.
package adaptercache

import java.lang.reflect.Type

class AdapterKey(@JvmField val type: Type, @JvmField val annotations: Array<Annotation>) {
    override fun equals(other: Any?): Boolean = other is AdapterKey && other.type == type && other.annotations.contentEquals(annotations)
    override fun hashCode(): Int = type.hashCode() * 31 + annotations.contentHashCode()
}
