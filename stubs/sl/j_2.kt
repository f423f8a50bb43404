// Stand-in for kotlin-reflect's OverridingUtil under its R8 name (c its DEFAULT, h
// generateOverridesInFunctionGroup), as t1.p kind 13 calls it. Not the library's override checker (not
// served): within one name group, an inherited member is a fake override of the class unless the
// class declares a member of that name; each one goes to the strategy.
@file:Suppress("ClassName")

package sl

class j_2 private constructor() {
    fun h(name: names.Name, inherited: Collection<qk.c_2>, declared: Collection<qk.c_2>, owner: qk.e_2, strategy: zl.g_2) {
        if (declared.any { it.name == name }) return
        inherited.filter { it.name == name }.forEach(strategy::a)
    }

    companion object {
        @JvmField val c = j_2()
    }
}
