package pin

import android.content.Context
import app.pin.PinLockController

/** The onboarding's name for the quick-unlock enrolment: [setDayMode] keeps the chosen PIN for quick unlock. */
object PinSessionHelper {
    @JvmStatic
    fun setDayMode(context: Context, pin: String) = PinLockController.rememberPin(context, pin)
}
