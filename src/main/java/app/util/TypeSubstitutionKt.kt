package app.util

/**
 * Maps the type parameters of [from] onto the default types of the type parameters of [to].
 */
fun buildSubstitution(from: qk.e_2, to: qk.e_2): gm.g0_2 {
    from.n().size
    to.n().size

    val fromParameters = from.n().map { (it as qk.o0).s() }
    val toArguments = to.n().map { (it as qk.o0).m().lift() }

    // zip stops at the shorter list, so surplus parameters stay unmapped.
    return gm.g0_2(fromParameters.zip(toArguments).toMap(), 1)
}
