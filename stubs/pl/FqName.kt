// Stands in for kotlin-reflect's FqName under the short names PlatformHelpers and
// app.util.FqNameRelativesKt use (c_2, with b = asString, d = isRoot, c = ROOT): a dotted
// package name, equal by its text; the root is the empty name.
package pl

typealias c_2 = FqName

data class FqName(val asString: String) {
    override fun toString(): String = asString

    fun b(): String = asString

    fun d(): Boolean = asString.isEmpty()

    companion object {
        @JvmField
        val c = FqName("")
    }
}
