// media3's SubtitleParser (served) under the re-homed name the app's files implement: an alias
// (build/aliases/media.txt) declaring only the member they implement; its options and cue list
// types are media3's own (type aliases).
package app.subtitle

import app.media.ResultConsumer

typealias OutputOptions = androidx.media3.extractor.text.SubtitleParser.OutputOptions
typealias CuesWithTiming = androidx.media3.extractor.text.CuesWithTiming

interface SubtitleParser {
    fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: ResultConsumer)
}
