package lazyjava

import app.descriptors.ClassDescriptor
import names.Name
import reflectjava.SemanticsCallback

/** A lazily resolved Java package fragment of the reflection model and the resolver of its classes. */
class PinSessionHelper(@JvmField val resolver: Resolver) {
    class Resolver(@JvmField val descriptors: Descriptors)

    interface Descriptors {
        fun findClassDescriptor(name: Name, javaClass: SemanticsCallback): ClassDescriptor?
    }
}
