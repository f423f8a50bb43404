package app.wallet.ui2

import java.text.DateFormat
import java.util.Date

/** Display forms of values the chat screens show. */
object Formatters {
    /** [timeMs] (epoch millis) as a medium date in the device's locale, as the group header shows it. */
    fun format(timeMs: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timeMs))
}
