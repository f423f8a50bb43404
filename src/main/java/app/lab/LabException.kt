/*
 * An exception carrying only a message; the two-argument constructor ignores its flags.
 */
package app.lab

class LabException(message: String) : Exception(message) {
    @Suppress("UNUSED_PARAMETER")
    constructor(message: String, flags: Int) : this(message)
}
