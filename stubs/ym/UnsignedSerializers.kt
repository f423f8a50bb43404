// kotlinx.serialization's serializers of the unsigned numbers (internal objects there; served)
// under the re-homed names app.serialization.InlineSerialDescriptors reads: their descriptors, from
// the library's public serializers. UInt, ULong, UByte and UShort, in the order the library lists them.
package ym

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object CallEvent {
    @JvmStatic val descriptor: SerialDescriptor = UInt.serializer().descriptor
}

object InlineValueDescriptor {
    @JvmStatic val descriptor: SerialDescriptor = ULong.serializer().descriptor
}

object InlineCallDescriptor {
    @JvmStatic val descriptor: SerialDescriptor = UByte.serializer().descriptor
}

object NumberAliases {
    @JvmStatic val descriptor: SerialDescriptor = UShort.serializer().descriptor
}
