/*
 * Holds one shared lambda that sets a to true on each f_2 it receives.
 */
package app.rtc

import zm.f_2

object JsonSettings {
    val INSTANCE: (f_2) -> Unit = {
        it.a = true
    }
}
