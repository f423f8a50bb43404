// A library type under a re-homed name (the tables name no library for it) that
// key.annotation.ParameterPair only holds: a plain stand-in.
package types

open class ReflectType
