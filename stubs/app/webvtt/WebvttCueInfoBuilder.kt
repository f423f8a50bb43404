// media3's WebVTT cue-info builder (private in the library) under the name the app's files use: the
// cue text and the settings parsed into a media3 Cue.Builder.
package app.webvtt

import app.cue.CueBuilder
import androidx.media3.common.text.Cue

class WebvttCueInfoBuilder {
    var text: CharSequence? = null
    internal var settings: Cue.Builder? = null

    fun toCueBuilder(): CueBuilder = CueBuilder(settings ?: Cue.Builder()).also { it.text = text }
}
