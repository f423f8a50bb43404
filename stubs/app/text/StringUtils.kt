// An R8 outline of a three-part string template under the re-homed name the group header uses.
package app.text

object StringUtils {
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
