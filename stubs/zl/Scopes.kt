// kotlin-reflect member scopes under R8 names, as t1.p kinds 13 and 14 read them: MemberScope the
// descriptors a scope holds; h_2 a class's scope of given functions (b the class, h() the functions
// it declares); g_2 the strategy that collects the fake overrides generated for it; s_2 a scope
// substituting another (b the scope it wraps, h the substitution of its descriptors).
@file:Suppress("ClassName")

package zl

interface MemberScope {
    fun getContributedDescriptors(kindFilter: Any?, nameFilter: ((names.Name) -> Boolean)?): Collection<Any?>
}

abstract class h_2(@JvmField val b: qk.e_2) {
    abstract fun h(): List<qk.t_2>
}

class g_2(private val result: MutableCollection<Any?>, private val scope: h_2) {
    /** A member inherited into [scope]'s class and not overridden there. */
    fun a(fakeOverride: qk.c_2) {
        result.add(fakeOverride)
    }
}

abstract class s_2(@JvmField val b: MemberScope) {
    abstract fun h(descriptors: Collection<Any?>): Collection<Any?>
}
