/*
 * Collects four inline serial descriptors into one set and offers a check against it.
 */
package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import ym.CallEvent
import ym.InlineCallDescriptor
import ym.InlineValueDescriptor
import ym.NumberAliases

@OptIn(ExperimentalSerializationApi::class)
public val inlineDescriptors: Set<SerialDescriptor> = setOf(
    CallEvent.descriptor,
    InlineValueDescriptor.descriptor,
    InlineCallDescriptor.descriptor,
    NumberAliases.descriptor,
)

/**
 * Проверяет, что дескриптор относится к inline типам, поддерживаемым сериализатором.
 */
@ExperimentalSerializationApi
public fun isInlineSerialDescriptor(descriptor: SerialDescriptor): Boolean =
    descriptor.isInline && descriptor in inlineDescriptors
