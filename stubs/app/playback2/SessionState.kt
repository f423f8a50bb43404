// Stands in for media3-transformer's ProgressHolder under the re-homed name MultiAdapter's export
// error report fills: the progress percent (the kind number is R8's).
package app.playback2

class SessionState(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    var progress: Int = 0
}
