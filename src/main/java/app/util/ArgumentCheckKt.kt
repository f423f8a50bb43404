/*
 * Guards a callable's invocation by requiring the argument array to match its arity exactly.
 */
package app.util

@JvmField
var argumentCheckIconCache: b3.f_2? = null

internal fun lk.e_2.checkArgumentCount(args: Array<out Any?>) {
    require(arity(this) == args.size) {
        "Callable expects ${arity(this)} arguments, but ${args.size} were provided."
    }
}
