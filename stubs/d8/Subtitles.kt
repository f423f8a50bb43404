// media3's SubtitleParser under the short name PlatformHelpers creates (alias), and its Factory
// (supportsFormat, getCueReplacementBehavior, create) under the names PlatformHelpers implements
// (isSupported, getFormatSupport, createSubtitleParser; the library's own names can't be
// overridden under others, so a stand-in interface).
package d8

import r6.SemanticsCallback

typealias SubtitleParser = androidx.media3.extractor.text.SubtitleParser

interface SubtitleParserFactory {
    fun isSupported(f: SemanticsCallback): Boolean

    fun getFormatSupport(f: SemanticsCallback): Int

    fun createSubtitleParser(f: SemanticsCallback): SubtitleParser
}
