// An R8 outline of a three-part string template under the name the chat rows call it by; hands
// on to string concatenation.
package texts

object TextConcat {
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
