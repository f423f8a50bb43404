/*
 * A zero-argument function object that reads source on each call and derives a value chosen by
 * caseIndex. Case 0 filters a list, cases 1 and 2 put the packed field of a u2.b_2 into a new
 * u2.b_2, case 3 returns a nullable Float, and any other index tests whether a number is positive.
 */
package app.nav.lifecycle

import app.callbacks.AnyValueState as d3_2
import kotlin.jvm.internal.Lambda

class DestinationFilter(
    @JvmField val source: d3_2,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Keep only entries whose destination belongs to the "composable" navigator.
                val value = source.getValue() as List<*>
                val list = ArrayList<Any?>()
                for (entry in value) {
                    // An element that is not an r8.h_2 throws ClassCastException, and an empty
                    // source list gives an empty ArrayList.
                    if ((entry as r8.h_2).s.e == "composable") {
                        list.add(entry)
                    }
                }
                list
            }
            1 -> {
                val packed = (source.getValue() as u2.b_2).a
                u2.b_2(packed)
            }
            2 -> {
                val converter: d1.m_2 = u1.i0_2.a
                val packed = (source.getValue() as u2.b_2).a
                u2.b_2(packed)
            }
            3 -> source.getValue() as Float?
            4 -> (source.getValue() as Number).toFloat() > 0.0f
            else -> (source.getValue() as Number).toFloat() > 0.0f
        }
    }
}
