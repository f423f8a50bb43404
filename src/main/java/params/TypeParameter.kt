package params

import types.substitution.KotlinType

/** A type parameter of the reflection model: its name, declared variance (0 invariant, 1 in, 2 out) and upper bounds. */
class TypeParameter(@JvmField val name: String, private val declaredVariance: Int, @JvmField val upperBounds: List<KotlinType> = emptyList()) {
    fun variance(): Int = declaredVariance
}
