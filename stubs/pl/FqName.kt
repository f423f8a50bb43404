// Stands in for kotlin-reflect's FqName under the short name PlatformHelpers compares: a dotted
// package name, equal by its text.
package pl

data class FqName(val asString: String) {
    override fun toString(): String = asString
}
