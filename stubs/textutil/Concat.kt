// An R8 outline of a string template around a number ("(" + value + ")") under the name
// app.callbacks.ComposeContentLambda calls it by; hands on to string concatenation.
package textutil

object Concat {
    @JvmStatic fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
