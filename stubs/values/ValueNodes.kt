// Stand in for the outside value model's nodes ValueTypeChecks tells apart (re-homed names no
// served jar declares), with the fields it reads: null, undefined, an unsigned range (its bounds)
// and a simple value (its code). Plain stand-ins: nothing else reaches them.
package values

import core.Node

object NullValue : Node

object UndefinedValue : Node

class UnsignedRange(@JvmField val low: Long, @JvmField val high: Long) : Node

class SimpleValue(@JvmField val value: Int) : Node
