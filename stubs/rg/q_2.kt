// A reactive source under its R8 name, as t1.p kind 2 subscribes to it (its subscriber is an xg.f_2).
// Only the shape: no caller shows which source it is.
@file:Suppress("ClassName")

package rg

interface q_2 {
    fun subscribe(subscriber: Any?)
}
