// Stands in for media3 DefaultTrackSelector's video track info, its factory and the parameters it
// reads (package-private or nested there) under the re-homed names CaptureSessionTask uses.
package app.camera

import collect.ReadOnlyList
import media.RoomCloseTask

/** TrackInfo.Factory: the track infos of one track group. */
interface ChatLabRoom {
    fun createTrackInfos(rendererIndex: Int, group: RoomCloseTask, support: IntArray): ReadOnlyList<VideoTrackCandidate>
}

/** The viewport the video tracks are chosen for (Parameters.viewportWidth, ...). */
class TrackSelectionParams(
    @JvmField val viewportWidth: Int,
    @JvmField val viewportHeight: Int,
    @JvmField val orientationMayChange: Boolean,
)

/** VideoTrackInfo: one video track of a group, as the selector weighs it. */
class VideoTrackCandidate(
    @JvmField val rendererIndex: Int,
    @JvmField val group: RoomCloseTask,
    @JvmField val trackIndex: Int,
    @JvmField val params: TrackSelectionParams,
    @JvmField val support: Int,
    @JvmField val language: String?,
    @JvmField val mixedSupport: Int,
    @JvmField val withinViewport: Boolean,
)
