// media3's WebvttCueParser (served) under the name the app's files use: settings and text parsing
// hand on to the library's parser (through WebvttBridge, for its package-private members).
package app.webvtt

import androidx.media3.extractor.text.webvtt.WebvttBridge
import java.util.regex.Pattern

object WebvttCueParser {
    @JvmField val CUE_PATTERN: Pattern = androidx.media3.extractor.text.webvtt.WebvttCueParser.CUE_HEADER_PATTERN

    @JvmStatic
    fun parseCueSettingsList(settings: String, builder: WebvttCueInfoBuilder) {
        builder.settings = WebvttBridge.parseCueSettingsList(settings)
    }

    @JvmStatic
    fun parseCueText(id: String?, markup: String, styles: List<*>): CharSequence =
        WebvttBridge.parseCueText(id, markup, styles)
}
