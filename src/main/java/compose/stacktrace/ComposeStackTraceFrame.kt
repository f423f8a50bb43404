/*
 * Pairs one composition frame's source info with an optional group offset.
 */
package compose.stacktrace

import app.util.s7_2

internal data class ComposeStackTraceFrame(
    val sourceInfo: s7_2,
    val groupOffset: Int?,
)
