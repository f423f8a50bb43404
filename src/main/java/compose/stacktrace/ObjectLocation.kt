/*
 * Holds a group number paired with an optional data offset.
 */
package compose.stacktrace

internal data class ObjectLocation(
    val group: Int,
    val dataOffset: Int?
)
