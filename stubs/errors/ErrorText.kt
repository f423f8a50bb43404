// The string template of Compose's weight check ("invalid weight $weight; must be greater than
// zero") under the name the lowered rows call it by; hands on to string concatenation.
package errors

object ErrorText {
    @JvmStatic fun concat(prefix: String, weight: Float, suffix: String): String = prefix + weight + suffix
}
