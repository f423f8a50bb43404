/*
 * Wraps a String so that toString yields the bare value rather than the data-class form.
 */
package app.value

data class StringValue(
    val value: String,
) {
    override fun toString(): String = value
}
