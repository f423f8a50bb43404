// A media3 playback error under the re-homed name the R8 groups give it (BoundTask, PlayerBridge):
// the failure and the media position it happened at (C.TIME_UNSET when unknown).
package app.media.errors

open class GroupIcons(cause: Throwable?, @JvmField val positionUs: Long) : Exception(cause) {
    companion object {
        @JvmStatic
        fun of(positionUs: Long, cause: Throwable?): GroupIcons = GroupIcons(cause, positionUs)
    }
}
