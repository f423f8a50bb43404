// foundation's CornerBasedShape under its short name (the theme's shape slots).
@file:Suppress("ClassName")

package p1

typealias d_2 = androidx.compose.foundation.shape.CornerBasedShape
