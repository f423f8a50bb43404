/*
 * Exposes a KotlinType's toString as a one-argument function value.
 */
package types.substitution

object TypeToStringFunction : Function1<KotlinType, String> {
    override fun invoke(p1: KotlinType): String =
        p1.toString()
}
