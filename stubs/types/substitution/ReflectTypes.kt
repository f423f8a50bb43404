// kotlin-reflect type pieces under R8 names, as t1.p's lazy values read them: o0 a value computed by
// b() (kind 4); v0_2 a TypeSubstitutor over its substitution (f(); kind 15, a substituting
// scope's lazy substitutor, builds a new one from it).
@file:Suppress("ClassName")

package types.substitution

interface o0 {
    fun b(): Any?
}

class v0_2(private val substitution: Any?) {
    fun f(): Any? = substitution
}
