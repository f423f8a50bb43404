package app.util

import kotlinx.serialization.descriptors.SerialDescriptor
import wm.b_2
import ym.s0_2

abstract class DescriptorClassIds() {

    constructor(@Suppress("UNUSED_PARAMETER") variant: Int) : this()

    companion object {
        // A contextual (b_2) descriptor gives the class it captured (field b); s0_2 descriptors
        // are unwrapped recursively through field a; every other descriptor yields null.
        @JvmStatic
        fun findClassId(descriptor: SerialDescriptor): hk.d_2? = when (descriptor) {
            is b_2 -> descriptor.b
            is s0_2 -> findClassId(descriptor.a)
            else -> null
        }
    }
}
