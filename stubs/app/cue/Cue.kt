// media3's Cue (served) under the re-homed name the app's files use (a type alias), and its builder
// with the text and bitmap as properties, handing on to Cue.Builder.
package app.cue

import android.graphics.Bitmap

typealias Cue = androidx.media3.common.text.Cue

class CueBuilder(private val builder: androidx.media3.common.text.Cue.Builder = androidx.media3.common.text.Cue.Builder()) {
    var text: CharSequence?
        get() = builder.text
        set(value) { if (value != null) builder.setText(value) }

    var bitmap: Bitmap?
        get() = builder.bitmap
        set(value) { if (value != null) builder.setBitmap(value) }

    fun build(): Cue = builder.build()
}
