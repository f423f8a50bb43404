// An R8 lambda group of the Compose library under its R8 name: kind 2 is a semantics click action
// over the caller's function (runs it, answers true, as onClick actions do). Only kind 2 is called.
package a2

class i_2(private val kind: Int, private val action: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
