// Stand-in for kotlin.text's String.toUpperCase(Locale) as the decompiled ListItemContent calls
// it: deprecated at error level since Kotlin 2.1, so this package-level extension (ahead of the
// default imports) hands on to uppercase(locale), the stdlib's own replacement.
package app.wallet.ui2

import java.util.Locale

internal fun String.toUpperCase(locale: Locale): String = uppercase(locale)
