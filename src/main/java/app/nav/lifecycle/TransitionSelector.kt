/*
 * A one-argument function that returns a transition by calling one of two stored functions with
 * the same scope. Case 0 reads the destination from scope.c() and returns an s0_2, while any other
 * index reads it from scope.a() and returns a t0_2. Both branches use the same rule to choose
 * between the two functions.
 */
package app.nav.lifecycle

import app.animation.s0_2
import app.animation.t0_2
import app.callbacks.AnyState as i1_2
import app.ui3.c2_2
import kotlin.jvm.internal.Lambda

class TransitionSelector(
    @JvmField val owner: ComposableNavigator,
    @JvmField val popTransition: (Any?) -> Any?,
    @JvmField val transition: (Any?) -> Any?,
    @JvmField val visible: i1_2,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(scopeArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = scopeArg as c1.p
                // The destination of the entry must be a ComposableDestination, otherwise the cast
                // throws ClassCastException.
                val destination = (scope.c() as r8.h_2).s as ComposableDestination
                val result: s0_2
                // transition is used only when owner.isPop is false and c2_2.c(visible) is false.
                // If either one is true, popTransition is used instead.
                if (!(owner.isPop.getValue() as Boolean) && !c2_2.c(visible)) {
                    // The hierarchy is walked without using its destinations.
                    for (parent in dk.a_2.c(destination)) {
                    }
                    result = transition.invoke(scope) as s0_2
                } else {
                    for (parent in dk.a_2.c(destination)) {
                    }
                    result = popTransition.invoke(scope) as s0_2
                }
                return result
            }
            else -> {
                val scope = scopeArg as c1.p
                val destination = (scope.a() as r8.h_2).s as ComposableDestination
                val result: t0_2
                if (!(owner.isPop.getValue() as Boolean) && !c2_2.c(visible)) {
                    for (parent in dk.a_2.c(destination)) {
                    }
                    result = transition.invoke(scope) as t0_2
                } else {
                    for (parent in dk.a_2.c(destination)) {
                    }
                    // The result is cast to t0_2, so the stored function must return that type for
                    // this branch.
                    result = popTransition.invoke(scope) as t0_2
                }
                return result
            }
        }
    }
}
