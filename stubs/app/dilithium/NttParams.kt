// Bouncy Castle's Dilithium engine parameters (package-private in bcprov) under the re-homed name
// the app's files use: the number of polynomials in a vector.
package app.dilithium

class NttParams(@JvmField val dimension: Int)
