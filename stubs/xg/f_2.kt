// The subscriber t1.p kind 2 creates (no arguments) and subscribes to an rg.q_2, under its R8 name.
// Only the shape: nothing reads it.
@file:Suppress("ClassName")

package xg

open class f_2
