// Stands in for media3's TrackGroup (served, but its formats are private there) under the re-homed
// name CaptureSessionTask reads: the formats of one group of tracks, with the sizes it reads.
package media

class RoomCloseTask(@JvmField val formats: Array<TrackFormat>) {
    @JvmField val length = formats.size

    /** A track's format: its width and height, -1 where unknown (media3's Format.NO_VALUE). */
    class TrackFormat(@JvmField val width: Int, @JvmField val height: Int) {
        fun pixelCount(): Int = if (width == -1 || height == -1) -1 else width * height
    }
}
