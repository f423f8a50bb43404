/*
 * Pairs a code with a name; name is a plain Java field.
 */
package app.chat

data class Country(val code: String, @JvmField val name: String)
