// Another name of k2.j_2 (Compose's ComposableLambdaImpl, built as lowered code builds it: tracked,
// key, block) under its R8 name in app.support, as restart lambdas and screens of app.support and
// app.wallet.ui2 name it; its short members are ComposableLambda's invoke overloads (d: 10
// parameters, e: 9, f: 11, h: 2, i: 3, j: 4, k: 5; composer and changed flags after them; erased
// to Any? as the FunctionN bridges are) (build/aliases/compose-readable.txt). A subclass here only
// so that Java accepts it where k2.j_2 is taken; this declaration never runs.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package app.support

open class j_2(tracked: Boolean, key: Int, block: Any) : k2.j_2(tracked, key, block) {
    fun d(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?,
        composer: Any?, changed: Any?, changed1: Any?,
    ): Any? = throw UnsupportedOperationException()

    fun e(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?,
        composer: Any?, changed: Any?,
    ): Any? = throw UnsupportedOperationException()

    fun f(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?,
        p11: Any?, composer: Any?, changed: Any?, changed1: Any?,
    ): Any? = throw UnsupportedOperationException()

    fun h(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException()

    fun i(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException()

    fun j(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException()

    fun k(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException()
}
