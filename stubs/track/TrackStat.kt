// LiveKit's TrackPublication (served) under the re-homed name CaptureSessionTask reads: an alias
// (build/aliases/livekit.txt) declaring the members it and RoomEventCollector read.
package track

import io.livekit.android.room.track.Track

abstract class TrackStat private constructor() {
    abstract val track: Track?

    abstract val sid: String
}
