/*
 * A two-argument composable callback that draws through c2_2.b with the stored navigation
 * controller, graph, modifier, alignment and four transition functions, passing along the composer
 * it receives. All three caseIndex branches make the same call with the same arguments, so the
 * index does not change what is drawn.
 */
package app.nav.lifecycle

import app.callbacks.b0_2
import app.ui3.c2_2
import kotlin.jvm.internal.Lambda

/**
 * Every field is captured once at construction and forwarded unchanged on each call.
 */
class ScreenContentLambda(
    @JvmField val navController: r8.a0_2,
    @JvmField val graph: r8.x_2,
    @JvmField val modifier: o2.r_2,
    @JvmField val alignment: o2.e_2,
    @JvmField val enterTransition: (Any?) -> Any?,
    @JvmField val exitTransition: (Any?) -> Any?,
    @JvmField val popEnterTransition: (Any?) -> Any?,
    @JvmField val popExitTransition: (Any?) -> Any?,
    @JvmField val flags: Int,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = composerArg as c2.r_2
                (changedArg as Number).toInt()
                // flags has bit 1 forced on and then goes through b0_2.v before reaching c2_2.b.
                // For example, flags 6 becomes 7 before that call.
                val updatedFlags = b0_2.v(flags or 1)
                c2_2.b(navController, graph, modifier, alignment, enterTransition, exitTransition, popEnterTransition,
                        popExitTransition, composer, updatedFlags)
                return Unit
            }
            1 -> {
                val composer = composerArg as c2.r_2
                (changedArg as Number).toInt()
                val updatedFlags = b0_2.v(flags or 1)
                c2_2.b(navController, graph, modifier, alignment, enterTransition, exitTransition, popEnterTransition,
                        popExitTransition, composer, updatedFlags)
                return Unit
            }
            else -> {
                val composer = composerArg as c2.r_2
                (changedArg as Number).toInt()
                val updatedFlags = b0_2.v(flags or 1)
                c2_2.b(navController, graph, modifier, alignment, enterTransition, exitTransition, popEnterTransition,
                        popExitTransition, composer, updatedFlags)
                return Unit
            }
        }
    }
}
