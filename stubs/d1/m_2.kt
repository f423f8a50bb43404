// animation-core's TwoWayConverter under its R8 name, as DestinationFilter (kind 2) types the
// offset converter it reads.
@file:Suppress("ClassName")

package d1

typealias m_2 = androidx.compose.animation.core.TwoWayConverter<*, *>
