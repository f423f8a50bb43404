// kotlin-reflect descriptors under R8 names, as t1.p kind 13 reads them: c_2 a callable member (its
// name), t_2 a function, e_2 a class (s() its type constructor, whose k() are the supertypes, each
// with O() its member scope).
@file:Suppress("ClassName")

package qk

interface c_2 {
    val name: names.Name
}

interface t_2 : c_2

interface e_2 {
    fun s(): TypeConstructor

    interface TypeConstructor {
        fun k(): Collection<Type>
    }

    interface Type {
        fun O(): zl.MemberScope
    }
}

/** The descriptor DeferredStateAction kind 1 hands to `tk.e_2` (no member of it is called). */
interface m0_2
