// Stands in for the flow runner's options (see pipeline/FlowRunner.kt): built as
// RunOptions(value, mask, marker), a data class's defaults constructor (mask 3: both values left
// at their defaults).
package options

class RunOptions(val value: Int, val mask: Int, @Suppress("unused") val marker: Any?)
